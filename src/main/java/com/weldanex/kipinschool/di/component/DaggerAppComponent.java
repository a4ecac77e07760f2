/*
 * Wires the app's object graph by hand. The Builder takes an Application and an AppModule. The top
 * component creates shared helpers for preferences, the network API and the database, and hands
 * BaseApp an injector that maps each Activity class to a builder for that activity's subcomponent.
 * The Home and StepForm subcomponents in turn give their activity an injector keyed by Fragment
 * class. Each fragment subcomponent assembles a fresh interactor and presenter on every injection,
 * and these read the outer component's shared helpers and appModule. The required call order is
 * builder().application(app).build(), then inject(BaseApp); activity and fragment injection happen
 * later through the dispatching injectors.
 */
package com.weldanex.kipinschool.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.BaseApp;
import com.weldanex.kipinschool.BaseApp_MembersInjector;
import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHeader_Factory;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.net.AppApiHelper_Factory;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper_Factory;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;
import com.weldanex.kipinschool.di.builder.ActivityBuilder_BindHomeActivity;
import com.weldanex.kipinschool.di.builder.ActivityBuilder_BindStepFormActivity;
import com.weldanex.kipinschool.di.module.AppModule;
import com.weldanex.kipinschool.di.module.AppModule_ProvideApiHelper$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvideApiKey$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvideAppDatabase$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvideContext$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvidePrefHelper$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentModule;
import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountInteractor;
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountPresenter;
import com.weldanex.kipinschool.ui.fragments.account.view.Account;
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView;
import com.weldanex.kipinschool.ui.fragments.account.view.Account_MembersInjector;
import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount;
import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount_MembersInjector;
import com.weldanex.kipinschool.ui.fragments.dashboard.DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.Dashboard;
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentModule;
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadPresenter;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadFragment;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadFragment_MembersInjector;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView;
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentModule;
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryInteractor;
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryPresenter;
import com.weldanex.kipinschool.ui.fragments.library.view.Library;
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView;
import com.weldanex.kipinschool.ui.fragments.library.view.Library_MembersInjector;
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentModule;
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlineMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlinePresenter;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList_MembersInjector;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView;
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentModule;
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptPresenter;
import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt;
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView;
import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt_MembersInjector;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.home.Home_MembersInjector;
import com.weldanex.kipinschool.ui.onboard.StepForm;
import com.weldanex.kipinschool.ui.onboard.StepForm_MembersInjector;
import com.weldanex.kipinschool.ui.onboard.step1.Step1;
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentModule;
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.onboard.step1.Step1_MembersInjector;
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1Interactor;
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1Presenter;
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView;
import com.weldanex.kipinschool.ui.onboard.step2.Step2;
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentModule;
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory;
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release;
import com.weldanex.kipinschool.ui.onboard.step2.Step2_MembersInjector;
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2Interactor;
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2Presenter;
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The nested subcomponent classes are inner, not static, so every subcomponent reads this object's
 * provider fields and appModule directly. That is how all fragments under any activity end up
 * sharing one PreferenceHelper, one ApiHelper and one AppDatabase.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the builder at the end of initialize. Every fragment subcomponent reads it when it
   * asks the module for a scheduler provider and a composite disposable, so it must be set before
   * any fragment is injected. Construction only through Builder.build guarantees that.
   */
  private AppModule appModule;

  /**
   * Unscoped factory that turns the API key factory's value into an ApiHeader. It is reached only
   * through the DoubleCheck-wrapped ApiHelper provider.
   */
  private ApiHeader_Factory apiHeaderProvider;

  /**
   * Unscoped factory that builds an AppApiHelper from apiHeaderProvider. It feeds the memoized
   * ApiHelper provider rather than being handed to consumers directly.
   */
  private AppApiHelper_Factory appApiHelperProvider;

  /**
   * Unscoped factory that combines the shared Context with the preference info. Consumers only see
   * it through the memoized PreferenceHelper provider.
   */
  private AppPreferenceHelper_Factory appPreferenceHelperProvider;

  /**
   * Returns the exact Application object passed to Builder.application on every get(). It is the
   * root that the Context provider derives from.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the Context is computed from the Application at most once per
   * component. The same instance then goes to both the preference helper and the database.
   */
  private Provider<Context> provideContext$kipinschool_releaseProvider;

  /**
   * Unscoped: each get() goes back to AppModule for the preference info. It is read when an
   * AppPreferenceHelper is created.
   */
  private AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory
      providePreferenceInfo$kipinschool_releaseProvider;

  /**
   * Memoized PreferenceHelper. It is the first constructor argument of every interactor built in
   * every fragment subcomponent below.
   */
  private Provider<PreferenceHelper> providePrefHelper$kipinschool_releaseProvider;

  /**
   * Unscoped API key factory backed by AppModule. Its only consumer here is the ApiHeader factory.
   */
  private AppModule_ProvideApiKey$kipinschool_releaseFactory provideApiKey$kipinschool_releaseProvider;

  /**
   * Memoized ApiHelper shared by every interactor. It is created lazily on the first get(), not
   * during initialize.
   */
  private Provider<ApiHelper> provideApiHelper$kipinschool_releaseProvider;

  /**
   * Memoized AppDatabase shared by every interactor in all fragment subcomponents. It is created
   * from the shared Context the first time any interactor is built.
   */
  private Provider<AppDatabase> provideAppDatabase$kipinschool_releaseProvider;

  /**
   * Value for the Home key in the activity injector map. Its get() returns a brand-new builder
   * each time, so each Home activity gets its own HomeSubcomponentImpl and its own fragment
   * injector.
   */
  private Provider<ActivityBuilder_BindHomeActivity.HomeSubcomponent.Builder>
      homeSubcomponentBuilderProvider;

  /**
   * Value for the StepForm key in the activity injector map. Like the Home provider, it yields a
   * fresh builder per call, so each StepForm activity is seeded and built independently.
   */
  private Provider<ActivityBuilder_BindStepFormActivity.StepFormSubcomponent.Builder>
      stepFormSubcomponentBuilderProvider;

  /**
   * Private, so the only way to get a component is Builder.build. That method has already ensured
   * an AppModule exists and an Application was supplied before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for startup code. Chain application(...), then build(), then pass the BaseApp to
   * inject; skipping application makes build throw.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new two-entry map from activity class to subcomponent-builder provider on each call.
   * The raw Provider casts are needed because Java generics are invariant: a Provider of a
   * specific subcomponent Builder is not assignable to Provider<AndroidInjector.Factory<? extends
   * Activity>>. To add an activity, add a field, assign it in initialize, add a put here, and keep
   * the size hint in step.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(2)
        .put(Home.class, (Provider) homeSubcomponentBuilderProvider)
        .put(StepForm.class, (Provider) stepFormSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the map in a DispatchingAndroidInjector. At injection time it looks the activity up by
   * its runtime class, takes a new builder from the matching provider, seeds it, builds and
   * injects. An activity whose class is not a key here cannot be injected through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Fills the provider fields in dependency order. Every create call captures the current value of
   * the fields passed to it, so a field must be assigned before any later line that hands it on;
   * otherwise the dependent factory would hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers rather than DoubleCheck. A builder holds the seed for one activity, so
    // reusing a single builder across activities would mix their seeds; returning a new builder on
    // every get() avoids that.
    this.homeSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHomeActivity.HomeSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHomeActivity.HomeSubcomponent.Builder get() {
            return new HomeSubcomponentBuilder();
          }
        };
    this.stepFormSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindStepFormActivity.StepFormSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindStepFormActivity.StepFormSubcomponent.Builder get() {
            return new StepFormSubcomponentBuilder();
          }
        };
    // Builder.build has already thrown if application was never set, so the value passed here is
    // always non-null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must precede the preference and database lines, which receive this field. DoubleCheck means
    // the module's context method runs once, on the first get(), not here.
    this.provideContext$kipinschool_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$kipinschool_releaseFactory.create(builder.appModule, applicationProvider));
    // Unscoped, so the module is asked for preference info whenever AppPreferenceHelper_Factory
    // needs it. Through the wrapper below, that is when the shared helper is first built.
    this.providePreferenceInfo$kipinschool_releaseProvider = AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory.create(builder.appModule);
    // Combines the memoized Context with the preference info. It has to come after both fields it
    // reads are set.
    this.appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(provideContext$kipinschool_releaseProvider, providePreferenceInfo$kipinschool_releaseProvider);
    // The module method receives the AppPreferenceHelper factory and returns the PreferenceHelper
    // binding. DoubleCheck makes that one object per component.
    this.providePrefHelper$kipinschool_releaseProvider = DoubleCheck.provider(AppModule_ProvidePrefHelper$kipinschool_releaseFactory.create(builder.appModule, appPreferenceHelperProvider));
    // Start of the network chain: API key, then ApiHeader, then AppApiHelper, then ApiHelper. Each
    // step takes the previous field, so these four lines cannot be reordered.
    this.provideApiKey$kipinschool_releaseProvider = AppModule_ProvideApiKey$kipinschool_releaseFactory.create(builder.appModule);
    this.apiHeaderProvider = ApiHeader_Factory.create(provideApiKey$kipinschool_releaseProvider);
    this.appApiHelperProvider = AppApiHelper_Factory.create(apiHeaderProvider);
    // DoubleCheck gives one ApiHelper per component. Because it is lazy, no header or key is
    // computed until an interactor first asks for the ApiHelper.
    this.provideApiHelper$kipinschool_releaseProvider = DoubleCheck.provider(AppModule_ProvideApiHelper$kipinschool_releaseFactory.create(builder.appModule, appApiHelperProvider));
    // Reuses the same memoized Context as the preference helper. The database is opened lazily on
    // the first get() and then shared by every interactor.
    this.provideAppDatabase$kipinschool_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabase$kipinschool_releaseFactory.create(builder.appModule, provideContext$kipinschool_releaseProvider));
    // Kept for the fragment subcomponents, which call the module directly for each presenter. The
    // factories above captured builder.appModule themselves, so this field is not needed inside
    // this method.
    this.appModule = builder.appModule;
  }

  /**
   * Called by the application after build(). It only sets BaseApp's activity injector and does not
   * force any of the memoized helpers to be created.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Builds a new dispatching injector for this call. Injecting the same BaseApp again would
   * replace its injector with another one backed by the same two builder providers.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * One-use builder for a single Home activity. The dispatching injector obtains it from
   * homeSubcomponentBuilderProvider, seeds it with the activity, then calls build.
   */
  private final class HomeSubcomponentBuilder
      extends ActivityBuilder_BindHomeActivity.HomeSubcomponent.Builder {
    /**
     * Held only so that build can refuse to run without an activity. HomeSubcomponentImpl does not
     * copy it.
     */
    private Home seedInstance;

    @Override
    public ActivityBuilder_BindHomeActivity.HomeSubcomponent build() {
      // Guards against build being called before seedInstance. The error names the Home class so
      // the missing step is identifiable.
      if (seedInstance == null) {
        throw new IllegalStateException(Home.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Home instance) {
      // checkNotNull rejects a null activity at seeding time, so the failure surfaces here instead
      // of later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one Home activity. It holds a builder provider for each fragment type Home
   * can inject; the fragment subcomponents nested inside reach the outer component's shared
   * helpers and appModule directly.
   */
  private final class HomeSubcomponentImpl
      implements ActivityBuilder_BindHomeActivity.HomeSubcomponent {
    private Provider<LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release.LibrarySubcomponent.Builder>
        librarySubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release.DashboardSubcomponent.Builder>
        dashboardSubcomponentBuilderProvider;

    private Provider<AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release.AccountSubcomponent.Builder>
        accountSubcomponentBuilderProvider;

    private Provider<AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release.EditAccountSubcomponent.Builder>
        editAccountSubcomponentBuilderProvider;

    private Provider<DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release.DownloadFragmentSubcomponent.Builder>
        downloadFragmentSubcomponentBuilderProvider;

    private Provider<OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release.OnlineListSubcomponent.Builder>
        onlineListSubcomponentBuilderProvider;

    private Provider<AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release.AttemptSubcomponent.Builder>
        attemptSubcomponentBuilderProvider;

    /**
     * All state comes from initialize. The builder's seed is not used beyond the null check
     * already done in build.
     */
    private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Seven-entry map from fragment class to builder provider, rebuilt on each call. Keys are
     * matched against the fragment's runtime class, so a subclass of one of these fragments would
     * need its own entry. The raw casts have the same generic-invariance reason as the activity
     * map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(7)
          .put(Library.class, (Provider) librarySubcomponentBuilderProvider)
          .put(Dashboard.class, (Provider) dashboardSubcomponentBuilderProvider)
          .put(Account.class, (Provider) accountSubcomponentBuilderProvider)
          .put(EditAccount.class, (Provider) editAccountSubcomponentBuilderProvider)
          .put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentBuilderProvider)
          .put(OnlineList.class, (Provider) onlineListSubcomponentBuilderProvider)
          .put(Attempt.class, (Provider) attemptSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Produces the injector that Home receives. Every fragment listed in the map is injected
     * through it, each time with a newly built subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the seven fragment builder providers. Their order does not matter because none reads
     * another; each get() returns a new builder so fragment instances never share seeds.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeSubcomponentBuilder builder) {
      this.librarySubcomponentBuilderProvider =
          new Provider<LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release.LibrarySubcomponent.Builder>() {
            @Override
            public LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release.LibrarySubcomponent.Builder
                get() {
              return new LibrarySubcomponentBuilder();
            }
          };
      this.dashboardSubcomponentBuilderProvider =
          new Provider<DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release.DashboardSubcomponent.Builder>() {
            @Override
            public DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release.DashboardSubcomponent.Builder
                get() {
              return new DashboardSubcomponentBuilder();
            }
          };
      this.accountSubcomponentBuilderProvider =
          new Provider<AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release.AccountSubcomponent.Builder>() {
            @Override
            public AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release.AccountSubcomponent.Builder
                get() {
              return new AccountSubcomponentBuilder();
            }
          };
      this.editAccountSubcomponentBuilderProvider =
          new Provider<AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release.EditAccountSubcomponent.Builder>() {
            @Override
            public AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release.EditAccountSubcomponent.Builder
                get() {
              return new EditAccountSubcomponentBuilder();
            }
          };
      this.downloadFragmentSubcomponentBuilderProvider =
          new Provider<DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release.DownloadFragmentSubcomponent.Builder>() {
            @Override
            public DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release.DownloadFragmentSubcomponent.Builder
                get() {
              return new DownloadFragmentSubcomponentBuilder();
            }
          };
      this.onlineListSubcomponentBuilderProvider =
          new Provider<OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release.OnlineListSubcomponent.Builder>() {
            @Override
            public OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release.OnlineListSubcomponent.Builder
                get() {
              return new OnlineListSubcomponentBuilder();
            }
          };
      this.attemptSubcomponentBuilderProvider =
          new Provider<AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release.AttemptSubcomponent.Builder>() {
            @Override
            public AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release.AttemptSubcomponent.Builder
                get() {
              return new AttemptSubcomponentBuilder();
            }
          };
    }

    /**
     * Sole public entry for this subcomponent. The activity injector calls it right after build
     * with the seeded Home.
     */
    @Override
    public void inject(Home home) {
      injectHome(home);
    }

    /**
     * Hands Home a new fragment injector built from this subcomponent's providers. The return
     * value is discarded by inject.
     */
    private Home injectHome(Home instance) {
      Home_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * One-use builder for a Library fragment. The module is optional here and defaulted; the seed
     * is mandatory.
     */
    private final class LibrarySubcomponentBuilder
        extends LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release
        .LibrarySubcomponent.Builder {
      private LibraryFragmentModule libraryFragmentModule;

      private Library seedInstance;

      @Override
      public LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release
          .LibrarySubcomponent build() {
        // This builder has no setter for the module, so build always creates a default
        // LibraryFragmentModule at this point.
        if (libraryFragmentModule == null) {
          this.libraryFragmentModule = new LibraryFragmentModule();
        }
        // The module default comes first, but a missing seed still aborts build, so a subcomponent
        // is never created for an unseeded builder.
        if (seedInstance == null) {
          throw new IllegalStateException(Library.class.getCanonicalName() + " must be set");
        }
        return new LibrarySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Library instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one Library fragment. It builds the whole interactor-to-presenter chain on
     * every inject call and keeps only the module between calls.
     */
    private final class LibrarySubcomponentImpl
        implements LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release
        .LibrarySubcomponent {
      private LibraryFragmentModule libraryFragmentModule;

      private LibrarySubcomponentImpl(LibrarySubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Creates a new LibraryInteractor on every call. Its three arguments come from the outer
       * memoized providers, so all interactors in every fragment subcomponent share the same
       * PreferenceHelper, ApiHelper and AppDatabase. The first get() anywhere triggers their
       * creation.
       */
      private LibraryInteractor getLibraryInteractor() {
        return new LibraryInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Passes the concrete interactor through the module method, which returns it as the
       * LibraryMVPInteractor the presenter expects.
       */
      private LibraryMVPInteractor getLibraryMVPInteractor() {
        return LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory
            .proxyProvideLibraryInteractor$kipinschool_release(
                libraryFragmentModule, getLibraryInteractor());
      }

      /**
       * The presenter gets the interactor plus a scheduler provider and a composite disposable.
       * Both are requested from the outer appModule on every call, with no caching in this class.
       */
      private LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>
          getLibraryPresenterOfLibraryMVPViewAndLibraryMVPInteractor() {
        return new LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>(
            getLibraryMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Final step of the chain. The module method receives the concrete presenter and returns it
       * as the MVP presenter type that is injected into the fragment.
       */
      private LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>
          getLibraryMVPPresenterOfLibraryMVPViewAndLibraryMVPInteractor() {
        return LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory
            .proxyProvideLibraryPresenter$kipinschool_release(
                libraryFragmentModule,
                getLibraryPresenterOfLibraryMVPViewAndLibraryMVPInteractor());
      }

      /**
       * Copies the module that build guaranteed to be non-null. The getters above dereference this
       * field.
       */
      private void initialize(final LibrarySubcomponentBuilder builder) {
        this.libraryFragmentModule = builder.libraryFragmentModule;
      }

      @Override
      public void inject(Library library) {
        injectLibrary(library);
      }

      /**
       * Each call runs the full chain: new interactor, new presenter, then injection. For example,
       * injecting two Library fragments yields two presenters and two interactors but still one
       * shared database.
       */
      private Library injectLibrary(Library instance) {
        Library_MembersInjector.injectPresenter(
            instance, getLibraryMVPPresenterOfLibraryMVPViewAndLibraryMVPInteractor());
        return instance;
      }
    }

    /**
     * Builder for a Dashboard fragment. It needs no module, only the seed.
     */
    private final class DashboardSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release
        .DashboardSubcomponent.Builder {
      private Dashboard seedInstance;

      @Override
      public DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release
          .DashboardSubcomponent build() {
        // As with the other builders, build refuses to run until a Dashboard has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(Dashboard.class.getCanonicalName() + " must be set");
        }
        return new DashboardSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Dashboard instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardSubcomponentImpl
        implements DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release
        .DashboardSubcomponent {
      private DashboardSubcomponentImpl(DashboardSubcomponentBuilder builder) {}

      @Override
      public void inject(Dashboard dashboard) {}
    }

    /**
     * One-use builder for an Account fragment. It defaults its AccountFragmentModule and requires
     * the seed.
     */
    private final class AccountSubcomponentBuilder
        extends AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release
        .AccountSubcomponent.Builder {
      private AccountFragmentModule accountFragmentModule;

      private Account seedInstance;

      @Override
      public AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release
          .AccountSubcomponent build() {
        // No setter exists for the module in this builder, so build always supplies a new
        // AccountFragmentModule here.
        if (accountFragmentModule == null) {
          this.accountFragmentModule = new AccountFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(Account.class.getCanonicalName() + " must be set");
        }
        return new AccountSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Account instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one Account fragment. It mirrors the Library wiring, using the Account
     * interactor and presenter bindings from AccountFragmentModule.
     */
    private final class AccountSubcomponentImpl
        implements AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release
        .AccountSubcomponent {
      private AccountFragmentModule accountFragmentModule;

      private AccountSubcomponentImpl(AccountSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * A new AccountInteractor per call, built from the three component-wide shared helpers.
       */
      private AccountInteractor getAccountInteractor() {
        return new AccountInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * The module method exposes the concrete interactor as the AccountMVPInteractor type.
       */
      private AccountMVPInteractor getAccountMVPInteractor() {
        return AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory
            .proxyProvideAccountInteractor$kipinschool_release(
                accountFragmentModule, getAccountInteractor());
      }

      /**
       * Scheduler provider and composite disposable are taken from the outer appModule each time a
       * presenter is built.
       */
      private AccountPresenter<AccountMVPView, AccountMVPInteractor>
          getAccountPresenterOfAccountMVPViewAndAccountMVPInteractor() {
        return new AccountPresenter<AccountMVPView, AccountMVPInteractor>(
            getAccountMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Returns the presenter under its MVP interface, the type the fragment's member injector
       * expects.
       */
      private AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>
          getAccountMVPPresenterOfAccountMVPViewAndAccountMVPInteractor() {
        return AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory
            .proxyProvideAccountPresenter$kipinschool_release(
                accountFragmentModule,
                getAccountPresenterOfAccountMVPViewAndAccountMVPInteractor());
      }

      private void initialize(final AccountSubcomponentBuilder builder) {
        this.accountFragmentModule = builder.accountFragmentModule;
      }

      @Override
      public void inject(Account account) {
        injectAccount(account);
      }

      /**
       * Sets the fragment's presenter to a freshly built one, so re-injecting the same Account
       * replaces its presenter object.
       */
      private Account injectAccount(Account instance) {
        Account_MembersInjector.injectPresenter(
            instance, getAccountMVPPresenterOfAccountMVPViewAndAccountMVPInteractor());
        return instance;
      }
    }

    /**
     * Builder for EditAccount. It uses the same module type as Account but keeps its own module
     * instance.
     */
    private final class EditAccountSubcomponentBuilder
        extends AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release
        .EditAccountSubcomponent.Builder {
      private AccountFragmentModule accountFragmentModule;

      private EditAccount seedInstance;

      @Override
      public AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release
          .EditAccountSubcomponent build() {
        // The module is defaulted here as well, because this builder offers no way to supply one.
        if (accountFragmentModule == null) {
          this.accountFragmentModule = new AccountFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(EditAccount.class.getCanonicalName() + " must be set");
        }
        return new EditAccountSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditAccount instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same construction steps as AccountSubcomponentImpl, but Account and EditAccount never share
     * a presenter or interactor. Each has its own subcomponent, and each injection builds new
     * objects on top of the shared helpers.
     */
    private final class EditAccountSubcomponentImpl
        implements AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release
        .EditAccountSubcomponent {
      private AccountFragmentModule accountFragmentModule;

      private EditAccountSubcomponentImpl(EditAccountSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds the AccountInteractor afresh for EditAccount from the component-wide preference,
       * API and database singletons.
       */
      private AccountInteractor getAccountInteractor() {
        return new AccountInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Routes the interactor through AccountFragmentModule to obtain the AccountMVPInteractor
       * binding.
       */
      private AccountMVPInteractor getAccountMVPInteractor() {
        return AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory
            .proxyProvideAccountInteractor$kipinschool_release(
                accountFragmentModule, getAccountInteractor());
      }

      /**
       * Creates an AccountPresenter from the interactor plus the scheduler provider and composite
       * disposable obtained from appModule.
       */
      private AccountPresenter<AccountMVPView, AccountMVPInteractor>
          getAccountPresenterOfAccountMVPViewAndAccountMVPInteractor() {
        return new AccountPresenter<AccountMVPView, AccountMVPInteractor>(
            getAccountMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * The module exposes the presenter as AccountMVPPresenter, the type EditAccount's member
       * injector takes.
       */
      private AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>
          getAccountMVPPresenterOfAccountMVPViewAndAccountMVPInteractor() {
        return AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory
            .proxyProvideAccountPresenter$kipinschool_release(
                accountFragmentModule,
                getAccountPresenterOfAccountMVPViewAndAccountMVPInteractor());
      }

      private void initialize(final EditAccountSubcomponentBuilder builder) {
        this.accountFragmentModule = builder.accountFragmentModule;
      }

      @Override
      public void inject(EditAccount editAccount) {
        injectEditAccount(editAccount);
      }

      /**
       * EditAccount receives an AccountMVPPresenter, the same presenter type Account uses, but
       * built separately for this fragment.
       */
      private EditAccount injectEditAccount(EditAccount instance) {
        EditAccount_MembersInjector.injectPresenter(
            instance, getAccountMVPPresenterOfAccountMVPViewAndAccountMVPInteractor());
        return instance;
      }
    }

    /**
     * One-use builder for a DownloadFragment. The module is defaulted and the seed is required.
     */
    private final class DownloadFragmentSubcomponentBuilder
        extends DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release
        .DownloadFragmentSubcomponent.Builder {
      private DownloadFragmentModule downloadFragmentModule;

      private DownloadFragment seedInstance;

      @Override
      public DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release
          .DownloadFragmentSubcomponent build() {
        // This builder offers no module setter, so a default DownloadFragmentModule is always
        // created here.
        if (downloadFragmentModule == null) {
          this.downloadFragmentModule = new DownloadFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one DownloadFragment, wired like the Library subcomponent but with the
     * download bindings.
     */
    private final class DownloadFragmentSubcomponentImpl
        implements DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release
        .DownloadFragmentSubcomponent {
      private DownloadFragmentModule downloadFragmentModule;

      private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * A new DownloadInteractor per injection, sharing the outer PreferenceHelper, ApiHelper and
       * AppDatabase instances.
       */
      private DownloadInteractor getDownloadInteractor() {
        return new DownloadInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Converts the concrete interactor to the DownloadMVPInteractor binding through the module.
       */
      private DownloadMVPInteractor getDownloadMVPInteractor() {
        return DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory
            .proxyProvideDownloadInteractor$kipinschool_release(
                downloadFragmentModule, getDownloadInteractor());
      }

      /**
       * Combines the interactor with a scheduler provider and composite disposable requested from
       * appModule at this moment.
       */
      private DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>
          getDownloadPresenterOfDownloadMVPViewAndDownloadMVPInteractor() {
        return new DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>(
            getDownloadMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Wraps the concrete presenter as the DownloadMVPPresenter that the fragment receives.
       */
      private DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>
          getDownloadMVPPresenterOfDownloadMVPViewAndDownloadMVPInteractor() {
        return DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory
            .proxyProvideDownloadPresenter$kipinschool_release(
                downloadFragmentModule,
                getDownloadPresenterOfDownloadMVPViewAndDownloadMVPInteractor());
      }

      private void initialize(final DownloadFragmentSubcomponentBuilder builder) {
        this.downloadFragmentModule = builder.downloadFragmentModule;
      }

      @Override
      public void inject(DownloadFragment downloadFragment) {
        injectDownloadFragment(downloadFragment);
      }

      /**
       * Injection always builds a complete new presenter chain for the given fragment instance.
       */
      private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
        DownloadFragment_MembersInjector.injectPresenter(
            instance, getDownloadMVPPresenterOfDownloadMVPViewAndDownloadMVPInteractor());
        return instance;
      }
    }

    /**
     * One-use builder for an OnlineList fragment, with a defaulted OnlineFragmentModule.
     */
    private final class OnlineListSubcomponentBuilder
        extends OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release
        .OnlineListSubcomponent.Builder {
      private OnlineFragmentModule onlineFragmentModule;

      private OnlineList seedInstance;

      @Override
      public OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release
          .OnlineListSubcomponent build() {
        // No setter exists for the module in this builder, so the default module is always created
        // at build time.
        if (onlineFragmentModule == null) {
          this.onlineFragmentModule = new OnlineFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(OnlineList.class.getCanonicalName() + " must be set");
        }
        return new OnlineListSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineList instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment scope for OnlineList.
     */
    private final class OnlineListSubcomponentImpl
        implements OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release
        .OnlineListSubcomponent {
      /**
       * Module copied from the builder. All binding calls in this subcomponent pass it through.
       */
      private OnlineFragmentModule onlineFragmentModule;

      private OnlineListSubcomponentImpl(OnlineListSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * A new OnlineInteractor on each call, backed by the three shared outer helpers.
       */
      private OnlineInteractor getOnlineInteractor() {
        return new OnlineInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * The module method returns the interactor as OnlineMVPInteractor.
       */
      private OnlineMVPInteractor getOnlineMVPInteractor() {
        return OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory
            .proxyProvideOnlineInteractor$kipinschool_release(
                onlineFragmentModule, getOnlineInteractor());
      }

      /**
       * Scheduler provider and composite disposable are fetched from appModule for each new
       * OnlinePresenter.
       */
      private OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>
          getOnlinePresenterOfOnlineMVPViewAndOnlineMVPInteractor() {
        return new OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>(
            getOnlineMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Exposes the presenter as OnlineMVPPresenter for the fragment's member injector.
       */
      private OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>
          getOnlineMVPPresenterOfOnlineMVPViewAndOnlineMVPInteractor() {
        return OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory
            .proxyProvideOnlinePresenter$kipinschool_release(
                onlineFragmentModule,
                getOnlinePresenterOfOnlineMVPViewAndOnlineMVPInteractor());
      }

      private void initialize(final OnlineListSubcomponentBuilder builder) {
        this.onlineFragmentModule = builder.onlineFragmentModule;
      }

      @Override
      public void inject(OnlineList onlineList) {
        injectOnlineList(onlineList);
      }

      /**
       * Sets a freshly built presenter on the OnlineList fragment each time it is injected.
       */
      private OnlineList injectOnlineList(OnlineList instance) {
        OnlineList_MembersInjector.injectPresenter(
            instance, getOnlineMVPPresenterOfOnlineMVPViewAndOnlineMVPInteractor());
        return instance;
      }
    }

    /**
     * One-use builder for an Attempt fragment. It defaults AttemptFragmentModule and requires the
     * seed.
     */
    private final class AttemptSubcomponentBuilder
        extends AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release
        .AttemptSubcomponent.Builder {
      private AttemptFragmentModule attemptFragmentModule;

      private Attempt seedInstance;

      @Override
      public AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release
          .AttemptSubcomponent build() {
        // Without a module setter in this builder, build always falls back to a new
        // AttemptFragmentModule.
        if (attemptFragmentModule == null) {
          this.attemptFragmentModule = new AttemptFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(Attempt.class.getCanonicalName() + " must be set");
        }
        return new AttemptSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Attempt instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one Attempt fragment, with the same interactor-to-presenter chain as the
     * other fragments.
     */
    private final class AttemptSubcomponentImpl
        implements AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release
        .AttemptSubcomponent {
      private AttemptFragmentModule attemptFragmentModule;

      private AttemptSubcomponentImpl(AttemptSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Constructs an AttemptInteractor with the shared PreferenceHelper, ApiHelper and
       * AppDatabase.
       */
      private AttemptInteractor getAttemptInteractor() {
        return new AttemptInteractor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Module binding that presents the concrete interactor as AttemptMVPInteractor.
       */
      private AttemptMVPInteractor getAttemptMVPInteractor() {
        return AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory
            .proxyProvideAttemptInteractor$kipinschool_release(
                attemptFragmentModule, getAttemptInteractor());
      }

      /**
       * New AttemptPresenter per call, with scheduler and disposable objects requested from
       * appModule.
       */
      private AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>
          getAttemptPresenterOfAttemptMVPViewAndAttemptMVPInteractor() {
        return new AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>(
            getAttemptMVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Hands the presenter back as AttemptMVPPresenter, the type injected into the fragment.
       */
      private AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>
          getAttemptMVPPresenterOfAttemptMVPViewAndAttemptMVPInteractor() {
        return AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory
            .proxyProvideAttemptPresenter$kipinschool_release(
                attemptFragmentModule,
                getAttemptPresenterOfAttemptMVPViewAndAttemptMVPInteractor());
      }

      private void initialize(final AttemptSubcomponentBuilder builder) {
        this.attemptFragmentModule = builder.attemptFragmentModule;
      }

      @Override
      public void inject(Attempt attempt) {
        injectAttempt(attempt);
      }

      /**
       * Gives the Attempt fragment a fresh presenter chain on every injection.
       */
      private Attempt injectAttempt(Attempt instance) {
        Attempt_MembersInjector.injectPresenter(
            instance, getAttemptMVPPresenterOfAttemptMVPViewAndAttemptMVPInteractor());
        return instance;
      }
    }
  }

  /**
   * One-use builder for a StepForm activity. It has no module and requires the seed before build.
   */
  private final class StepFormSubcomponentBuilder
      extends ActivityBuilder_BindStepFormActivity.StepFormSubcomponent.Builder {
    private StepForm seedInstance;

    @Override
    public ActivityBuilder_BindStepFormActivity.StepFormSubcomponent build() {
      // Throws when the activity was never seeded, naming StepForm in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(StepForm.class.getCanonicalName() + " must be set");
      }
      return new StepFormSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StepForm instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one StepForm activity. It supplies the injector for its two step fragments,
   * whose subcomponents use the outer shared helpers and appModule.
   */
  private final class StepFormSubcomponentImpl
      implements ActivityBuilder_BindStepFormActivity.StepFormSubcomponent {
    private Provider<Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release.Step1Subcomponent.Builder>
        step1SubcomponentBuilderProvider;

    private Provider<Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release.Step2Subcomponent.Builder>
        step2SubcomponentBuilderProvider;

    private StepFormSubcomponentImpl(StepFormSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Two-entry map keyed by the exact Step1 and Step2 classes, rebuilt on every call. Fragments
     * of any other class cannot be injected through the StepForm injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(Step1.class, (Provider) step1SubcomponentBuilderProvider)
          .put(Step2.class, (Provider) step2SubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds the fragment injector that StepForm receives during injectStepForm.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each of the two providers returns a new builder per get(), so every Step1 or Step2 fragment
     * is seeded and built on its own.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StepFormSubcomponentBuilder builder) {
      this.step1SubcomponentBuilderProvider =
          new Provider<Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release.Step1Subcomponent.Builder>() {
            @Override
            public Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release
                .Step1Subcomponent.Builder get() {
              return new Step1SubcomponentBuilder();
            }
          };
      this.step2SubcomponentBuilderProvider =
          new Provider<Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release.Step2Subcomponent.Builder>() {
            @Override
            public Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release
                .Step2Subcomponent.Builder get() {
              return new Step2SubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(StepForm onBoardActivity) {
      injectStepForm(onBoardActivity);
    }

    /**
     * Installs a new fragment dispatching injector on the StepForm activity. The return value is
     * discarded by inject.
     */
    private StepForm injectStepForm(StepForm instance) {
      StepForm_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * One-use builder for a Step1 fragment. It defaults Step1FragmentModule and requires the seed.
     */
    private final class Step1SubcomponentBuilder
        extends Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release
        .Step1Subcomponent.Builder {
      private Step1FragmentModule step1FragmentModule;

      private Step1 seedInstance;

      @Override
      public Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release
          .Step1Subcomponent build() {
        // This builder has no setter for the module, so build always creates the default one here.
        if (step1FragmentModule == null) {
          this.step1FragmentModule = new Step1FragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(Step1.class.getCanonicalName() + " must be set");
        }
        return new Step1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Step1 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one Step1 fragment. It builds the interactor and presenter afresh on each
     * injection.
     */
    private final class Step1SubcomponentImpl
        implements Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release
        .Step1Subcomponent {
      private Step1FragmentModule step1FragmentModule;

      private Step1SubcomponentImpl(Step1SubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New Step1Interactor per call, backed by the component-wide preference, API and database
       * objects.
       */
      private Step1Interactor getStep1Interactor() {
        return new Step1Interactor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Exposes the interactor as Step1MVPInteractor through the module.
       */
      private Step1MVPInteractor getStep1MVPInteractor() {
        return Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory
            .proxyProvideStep1Interactor$kipinschool_release(
                step1FragmentModule, getStep1Interactor());
      }

      /**
       * Combines the interactor with a scheduler provider and composite disposable requested from
       * appModule for this presenter.
       */
      private Step1Presenter<Step1MVPView, Step1MVPInteractor>
          getStep1PresenterOfStep1MVPViewAndStep1MVPInteractor() {
        return new Step1Presenter<Step1MVPView, Step1MVPInteractor>(
            getStep1MVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Returns the Step1 presenter under its MVP interface for the member injector.
       */
      private Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>
          getStep1MVPPresenterOfStep1MVPViewAndStep1MVPInteractor() {
        return Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory
            .proxyProvideStep1Presenter$kipinschool_release(
                step1FragmentModule,
                getStep1PresenterOfStep1MVPViewAndStep1MVPInteractor());
      }

      private void initialize(final Step1SubcomponentBuilder builder) {
        this.step1FragmentModule = builder.step1FragmentModule;
      }

      @Override
      public void inject(Step1 step1) {
        injectStep1(step1);
      }

      /**
       * Injecting Step1 always assigns a newly assembled presenter to the fragment.
       */
      private Step1 injectStep1(Step1 instance) {
        Step1_MembersInjector.injectPresenter(
            instance, getStep1MVPPresenterOfStep1MVPViewAndStep1MVPInteractor());
        return instance;
      }
    }

    /**
     * One-use builder for a Step2 fragment, with a defaulted Step2FragmentModule and a required
     * seed.
     */
    private final class Step2SubcomponentBuilder
        extends Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release
        .Step2Subcomponent.Builder {
      private Step2FragmentModule step2FragmentModule;

      private Step2 seedInstance;

      @Override
      public Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release
          .Step2Subcomponent build() {
        // No module setter exists in this builder, so a new Step2FragmentModule is always created
        // here.
        if (step2FragmentModule == null) {
          this.step2FragmentModule = new Step2FragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(Step2.class.getCanonicalName() + " must be set");
        }
        return new Step2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Step2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one Step2 fragment, mirroring the Step1 wiring with Step2 bindings.
     */
    private final class Step2SubcomponentImpl
        implements Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release
        .Step2Subcomponent {
      private Step2FragmentModule step2FragmentModule;

      private Step2SubcomponentImpl(Step2SubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New Step2Interactor per call, sharing the outer memoized helpers with every other
       * interactor.
       */
      private Step2Interactor getStep2Interactor() {
        return new Step2Interactor(
            providePrefHelper$kipinschool_releaseProvider.get(),
            provideApiHelper$kipinschool_releaseProvider.get(),
            provideAppDatabase$kipinschool_releaseProvider.get());
      }

      /**
       * Module binding that returns the interactor as Step2MVPInteractor.
       */
      private Step2MVPInteractor getStep2MVPInteractor() {
        return Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory
            .proxyProvideStep2Interactor$kipinschool_release(
                step2FragmentModule, getStep2Interactor());
      }

      /**
       * Scheduler provider and composite disposable are pulled from appModule each time this
       * presenter is built.
       */
      private Step2Presenter<Step2MVPView, Step2MVPInteractor>
          getStep2PresenterOfStep2MVPViewAndStep2MVPInteractor() {
        return new Step2Presenter<Step2MVPView, Step2MVPInteractor>(
            getStep2MVPInteractor(),
            AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
                .proxyProvideSchedulerProvider$kipinschool_release(appModule),
            AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
                .proxyProvideCompositeDisposable$kipinschool_release(appModule));
      }

      /**
       * Exposes the Step2 presenter under its MVP interface for injection.
       */
      private Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>
          getStep2MVPPresenterOfStep2MVPViewAndStep2MVPInteractor() {
        return Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory
            .proxyProvideStep2Presenter$kipinschool_release(
                step2FragmentModule,
                getStep2PresenterOfStep2MVPViewAndStep2MVPInteractor());
      }

      private void initialize(final Step2SubcomponentBuilder builder) {
        this.step2FragmentModule = builder.step2FragmentModule;
      }

      @Override
      public void inject(Step2 step2) {
        injectStep2(step2);
      }

      /**
       * Each injection gives the Step2 fragment a separately built presenter and interactor.
       */
      private Step2 injectStep2(Step2 instance) {
        Step2_MembersInjector.injectPresenter(
            instance, getStep2MVPPresenterOfStep2MVPViewAndStep2MVPInteractor());
        return instance;
      }
    }
  }

  /**
   * Collects construction inputs for the top component. The Application is mandatory; the
   * AppModule is created automatically.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * This builder offers no setter for it, so build always assigns a new AppModule.
     */
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails fast when application(...) was never called, before any provider is wired.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects a null Application right here, so build never sees a null one that
      // was explicitly passed.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so callers can chain build() after it.
      return this;
    }
  }
}
