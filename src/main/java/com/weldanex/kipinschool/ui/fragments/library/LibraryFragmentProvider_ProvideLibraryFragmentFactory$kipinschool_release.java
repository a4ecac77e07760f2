/*
 * Registers, through Dagger Android, how to inject the Library fragment. The map entry keyed by
 * Library.class binds a LibrarySubcomponent builder as that fragment's injector factory. The
 * subcomponent installs LibraryFragmentModule, which supplies the fragment's bindings.
 */
package com.weldanex.kipinschool.ui.fragments.library;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.library.view.Library;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release.LibrarySubcomponent.class)
public abstract class LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release {
  /**
   * The private constructor prevents instances; the class is used only through its annotations.
   */
  private LibraryFragmentProvider_ProvideLibraryFragmentFactory$kipinschool_release() {}

  @Binds
  @IntoMap
  @FragmentKey(Library.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LibrarySubcomponent.Builder builder);

  @Subcomponent(modules = LibraryFragmentModule.class)
  public interface LibrarySubcomponent extends AndroidInjector<Library> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Library> {}
  }
}
