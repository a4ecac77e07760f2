/*
 * Asks Dagger to generate an injector for the Library fragment that uses the bindings from
 * LibraryFragmentModule.
 */
package com.weldanex.kipinschool.ui.fragments.library

import com.weldanex.kipinschool.ui.fragments.library.view.Library
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LibraryFragmentProvider {

    @ContributesAndroidInjector(modules = [LibraryFragmentModule::class])
    internal abstract fun provideLibraryFragmentFactory(): Library
}
