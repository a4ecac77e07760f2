/*
 * Registers StepForm with the activity injector so it can be injected with dagger-android. The map
 * entry keyed by StepForm's class points to this module's subcomponent builder. That subcomponent
 * installs both step fragment providers, so fragments hosted by StepForm are injected through it.
 */
package com.weldanex.kipinschool.di.builder;

import android.app.Activity;

import com.weldanex.kipinschool.ui.onboard.StepForm;
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentProvider;
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects StepForm and holds the providers of its two steps.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindStepFormActivity.StepFormSubcomponent.class)
public abstract class ActivityBuilder_BindStepFormActivity {
  private ActivityBuilder_BindStepFormActivity() {
  }

  /**
   * AndroidInjection looks up this map under the activity's class to find the factory that injects
   * StepForm.
   */
  @Binds
  @IntoMap
  @ActivityKey(StepForm.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StepFormSubcomponent.Builder builder);

  @Subcomponent(modules = {Step1FragmentProvider.class, Step2FragmentProvider.class})
  public interface StepFormSubcomponent extends AndroidInjector<StepForm> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StepForm> {
    }
  }
}
