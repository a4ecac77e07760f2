/*
 * Registers a Dagger Android injector for Step1 that installs Step1FragmentModule's bindings.
 */
package com.weldanex.kipinschool.ui.onboard.step1

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class Step1FragmentProvider {

    @ContributesAndroidInjector(modules = [Step1FragmentModule::class])
    internal abstract fun provideStep1FragmentFactory(): Step1
}
