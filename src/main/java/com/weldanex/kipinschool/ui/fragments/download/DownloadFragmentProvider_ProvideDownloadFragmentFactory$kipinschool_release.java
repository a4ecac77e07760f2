/*
 * Registers DownloadFragment with dagger.android through a Dagger module. The module declares a
 * subcomponent that uses DownloadFragmentModule and binds that subcomponent's Builder into a map
 * keyed by the DownloadFragment class. An injector that looks up a fragment's class in this map
 * finds the builder, which creates the subcomponent that injects the fragment.
 */
package com.weldanex.kipinschool.ui.fragments.download;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.download.view.DownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release.DownloadFragmentSubcomponent.class
)
public abstract class DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release {
  private DownloadFragmentProvider_ProvideDownloadFragmentFactory$kipinschool_release() {
  }

  /**
   * The Builder is exposed as an AndroidInjector.Factory and added to the map under
   * DownloadFragment.class; Dagger rejects a second entry under the same key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DownloadFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DownloadFragmentSubcomponent.Builder builder);

  /**
   * The injector for DownloadFragment draws on DownloadFragmentModule and on the parent
   * component's bindings; its abstract Builder is what the map binding above refers to.
   */
  @Subcomponent(modules = DownloadFragmentModule.class)
  public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadFragment> {
    }
  }
}
