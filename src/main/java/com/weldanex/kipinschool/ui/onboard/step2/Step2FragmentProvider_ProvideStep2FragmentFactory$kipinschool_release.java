/*
 * Registers Step2 in dagger-android's fragment injector map. The Step2 class key maps to a
 * subcomponent builder, and that subcomponent, built from Step2FragmentModule, injects one Step2
 * instance. The class is abstract with a private constructor, so it serves only as a module
 * declaration.
 */
package com.weldanex.kipinschool.ui.onboard.step2;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release.Step2Subcomponent.class)
public abstract class Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release {
  private Step2FragmentProvider_ProvideStep2FragmentFactory$kipinschool_release() {}

  @Binds
  @IntoMap
  @FragmentKey(Step2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      Step2Subcomponent.Builder builder);

  @Subcomponent(modules = Step2FragmentModule.class)
  public interface Step2Subcomponent extends AndroidInjector<Step2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Step2> {}
  }
}
