/*
 * Wires Home into dagger.android's map of injector factories. The @Binds @IntoMap method, keyed by
 * Home.class, puts the HomeSubcomponent builder into that map. When Home is injected, the builder
 * creates a subcomponent that installs the six fragment provider modules, and then injects the
 * activity. The private constructor keeps this holder class from being instantiated.
 */
package com.weldanex.kipinschool.di.builder;

import android.app.Activity;

import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentProvider;
import com.weldanex.kipinschool.ui.fragments.dashboard.DashboardFragmentProvider;
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentProvider;
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentProvider;
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentProvider;
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentProvider;
import com.weldanex.kipinschool.ui.home.Home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects Home and holds the providers of the fragments it hosts.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindHomeActivity.HomeSubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(Home.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          LibraryFragmentProvider.class,
          DashboardFragmentProvider.class,
          AccountFragmentProvider.class,
          DownloadFragmentProvider.class,
          OnlineFragmentProvider.class,
          AttemptFragmentProvider.class
      }
  )
  public interface HomeSubcomponent extends AndroidInjector<Home> {
    // Needs no members of its own, because AndroidInjector.Builder already takes the Home instance
    // and builds the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Home> {
    }
  }
}
