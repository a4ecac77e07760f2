/*
 * Declares a Dagger module that attaches an AttemptSubcomponent, which installs
 * AttemptFragmentModule, for the Attempt fragment. Its @Binds method puts the subcomponent's
 * builder into the map of fragment injector factories under Attempt.class, so dagger.android can
 * find it when an Attempt needs injection.
 */
package com.weldanex.kipinschool.ui.fragments.tryout;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release.AttemptSubcomponent.class
)
public abstract class AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release {
  /**
   * Private, so the class can be neither created nor subclassed; Dagger reads only its
   * annotations.
   */
  private AttemptFragmentProvider_ProvideAttemptFragmentFactory$kipinschool_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(Attempt.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttemptSubcomponent.Builder builder);

  @Subcomponent(
      modules = AttemptFragmentModule.class
  )
  public interface AttemptSubcomponent extends AndroidInjector<Attempt> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Attempt> {
    }
  }
}
