/*
 * Implements ServiceComponent for FetchService. The builder needs an Application and creates a
 * default ServiceModule when none is given. initialize then wires cached providers for the
 * context, the API helper and the Room database. inject hands the service the cached database and
 * API helper, plus a CompositeDisposable and a SchedulerProvider taken straight from the module on
 * each call. FetchService.onCreate builds a new component every time, so the cached instances last
 * for one service instance, not for the whole app.
 */
package com.weldanex.kipinschool.di.component;

import android.app.Application;
import android.content.Context;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHeader_Factory;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.net.AppApiHelper_Factory;
import com.weldanex.kipinschool.di.module.ServiceModule;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideApiHelper$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideApiKey$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideContext$kipinschool_releaseFactory;
import com.weldanex.kipinschool.di.module.ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory;
import com.weldanex.kipinschool.services.FetchService;
import com.weldanex.kipinschool.services.FetchService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Kept for the unscoped bindings, which are asked of the module directly at each injection
   * instead of through a cached Provider.
   */
  private ServiceModule serviceModule;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the API helper and later calls on this
   * component reuse it.
   */
  private Provider<ApiHelper> provideApiHelper$kipinschool_releaseProvider;

  /**
   * Also wrapped in DoubleCheck, so this component opens one Room database and reuses it.
   */
  private Provider<AppDatabase> provideAppDatabase$kipinschool_releaseProvider;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static ServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the context provider must exist before the database provider that reads
   * it. The API helper chain (key, then header, then AppApiHelper) does not depend on the context.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the builder's Application; build() has already thrown if it was never set.
    Provider<Application> applicationProvider = InstanceFactory.create(builder.application);
    // Kept as a local because only the database provider below needs the context.
    Provider<Context> provideContext$kipinschool_releaseProvider = DoubleCheck.provider(ServiceModule_ProvideContext$kipinschool_releaseFactory.create(builder.serviceModule, applicationProvider));
    this.provideApiHelper$kipinschool_releaseProvider = DoubleCheck.provider(ServiceModule_ProvideApiHelper$kipinschool_releaseFactory.create(builder.serviceModule, AppApiHelper_Factory.create(ApiHeader_Factory.create(ServiceModule_ProvideApiKey$kipinschool_releaseFactory.create(builder.serviceModule)))));
    // The database is built lazily from the cached context on the first get().
    this.provideAppDatabase$kipinschool_releaseProvider = DoubleCheck.provider(ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory.create(builder.serviceModule, provideContext$kipinschool_releaseProvider));
    this.serviceModule = builder.serviceModule;
  }

  @Override
  public void inject(FetchService service) {
    injectFetchService(service);
  }

  private FetchService injectFetchService(FetchService instance) {
    // After the first injection the cached database is returned, so repeated inject calls on one
    // component share it.
    FetchService_MembersInjector.injectDbHelper(instance, provideAppDatabase$kipinschool_releaseProvider.get());
    FetchService_MembersInjector.injectApiHelper(instance, provideApiHelper$kipinschool_releaseProvider.get());
    // Not cached: each injection gets a new CompositeDisposable and a new SchedulerProvider from
    // the module.
    FetchService_MembersInjector.injectCompositeDisposable(
        instance,
        ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory
            .proxyProvideCompositeDisposable$kipinschool_release(serviceModule));
    FetchService_MembersInjector.injectSchedulerProvider(
        instance,
        ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory
            .proxyProvideSchedulerProvider$kipinschool_release(serviceModule));
    return instance;
  }

  private static final class Builder implements ServiceComponent.Builder {
    private ServiceModule serviceModule;

    private Application application;

    @Override
    public ServiceComponent build() {
      // ServiceModule has a no-argument constructor, so a default can be supplied.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // The Application has no default, so build fails right away instead of returning a component
      // whose context provider would hold null.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at the call itself, before build() runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
