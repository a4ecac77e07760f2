/*
 * Creates a Dagger subcomponent that injects the OnlineList fragment, using the bindings from
 * OnlineFragmentModule.
 */
package com.weldanex.kipinschool.ui.fragments.online

import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnlineFragmentProvider {
    @ContributesAndroidInjector(modules = [(OnlineFragmentModule::class)])
    internal abstract fun provideOnlineListFragmentFactory(): OnlineList
}
