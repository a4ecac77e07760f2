/*
 * Registers how Step1 fragments get injected. The module declares Step1Subcomponent, and the
 * subcomponent's builder is bound into the map of fragment injector factories under the key
 * Step1.class.
 */
package com.weldanex.kipinschool.ui.onboard.step1;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release.Step1Subcomponent.class
})
public abstract class Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release {

    private Step1FragmentProvider_ProvideStep1FragmentFactory$kipinschool_release() {}

    @Binds
    @IntoMap
    @FragmentKey(Step1.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory (Step1Subcomponent.Builder step1Builder);

    // Each Step1 injection runs in this subcomponent, whose bindings include Step1FragmentModule,
    // so the Step1 presenter and interactor bindings come from there.
    @Subcomponent(modules = {
            Step1FragmentModule.class
    })
    public interface Step1Subcomponent extends AndroidInjector<Step1>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Step1>{

        }
    }
}
