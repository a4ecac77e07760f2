/*
 * Gives a StepForm instance the DispatchingAndroidInjector it holds for Fragment types, through
 * which dagger.android finds and runs the injector registered for a fragment's class.
 * injectMembers takes a value from the provider on each call and passes it to
 * injectFragmentDispatchingAndroidInjector. That static setter assigns StepForm's field in place,
 * so the field must not be private to StepForm's package.
 */
package com.weldanex.kipinschool.ui.onboard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StepForm_MembersInjector implements MembersInjector<StepForm> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public StepForm_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider =
        fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<StepForm> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new StepForm_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(StepForm instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      StepForm instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
