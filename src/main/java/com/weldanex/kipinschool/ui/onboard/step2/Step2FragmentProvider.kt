/*
 * Registers Step2 with dagger-android, which generates an injector that uses Step2FragmentModule
 * for its bindings.
 */
package com.weldanex.kipinschool.ui.onboard.step2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class Step2FragmentProvider {

    @ContributesAndroidInjector(modules = [(Step2FragmentModule::class)])
    internal abstract fun provideStep2FragmentFactory(): Step2
}
