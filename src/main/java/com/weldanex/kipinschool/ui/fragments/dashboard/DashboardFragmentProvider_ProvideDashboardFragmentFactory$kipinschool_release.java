/*
 * Declares a Dagger module that registers a subcomponent for the Dashboard fragment and binds its
 * builder into the map keyed by Dashboard.class. Through that map, dagger.android finds the
 * injector factory for a Dashboard instance.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.dashboard.view.Dashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release.DashboardSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release {
  /**
   * The class only holds binding declarations and is never instantiated.
   */
  private DashboardFragmentProvider_ProvideDashboardFragmentFactory$kipinschool_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(Dashboard.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DashboardSubcomponent.Builder builder);

  /**
   * Each subcomponent draws on DashboardFragmentModule, which provides the dashboard interactor
   * and presenter.
   */
  @Subcomponent(modules = DashboardFragmentModule.class)
  public interface DashboardSubcomponent extends AndroidInjector<Dashboard> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Dashboard> {}
  }
}
