/*
 * Has Dagger generate an injector for DownloadFragment whose subcomponent installs
 * DownloadFragmentModule, which supplies the presenter and interactor.
 */
package com.weldanex.kipinschool.ui.fragments.download

import com.weldanex.kipinschool.ui.fragments.download.view.DownloadFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadFragmentProvider {

    @ContributesAndroidInjector(modules = arrayOf(DownloadFragmentModule::class))
    internal abstract fun provideDownloadFragmentFactory(): DownloadFragment
}
