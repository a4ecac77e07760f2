/*
 * Lets dagger.android generate a subcomponent that injects the Attempt fragment using
 * AttemptFragmentModule's bindings.
 */
package com.weldanex.kipinschool.ui.fragments.tryout

import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AttemptFragmentProvider{
    @ContributesAndroidInjector(modules = [(AttemptFragmentModule::class)])
    internal abstract fun provideAttemptFragmentFactory(): Attempt
}
