/*
 * Registers an injector for the OnlineList fragment. The binding puts the OnlineListSubcomponent
 * builder into a map keyed by OnlineList.class, so an OnlineList fragment is injected by looking
 * up its factory under that key. The subcomponent installs OnlineFragmentModule, whose provide
 * methods supply the online interactor and presenter.
 */
package com.weldanex.kipinschool.ui.fragments.online;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release.OnlineListSubcomponent.class
)
public abstract class OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release {
  /**
   * The private constructor stops subclassing of this module from outside the class.
   */
  private OnlineFragmentProvider_ProvideOnlineListFragmentFactory$kipinschool_release() {
  }

  /**
   * This method only exists so this module know the return type of {@link
   * OnlineListSubcomponent.Builder}
   */
  @Binds
  @IntoMap
  @FragmentKey(OnlineList.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OnlineListSubcomponent.Builder builder);

  /**
   * Its Builder inherits from AndroidInjector.Builder, and the binding above hands that builder
   * out as the injector factory for OnlineList.
   */
  @Subcomponent(modules = OnlineFragmentModule.class)
  public interface OnlineListSubcomponent extends AndroidInjector<OnlineList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnlineList> {}
  }
}
