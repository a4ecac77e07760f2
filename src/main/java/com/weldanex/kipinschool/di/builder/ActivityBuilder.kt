/*
 * Tells Dagger which activities get members injection. Each @ContributesAndroidInjector method
 * gets a subcomponent for its return type, and the modules it lists are installed in that
 * subcomponent, so their fragment bindings exist only inside that activity's graph. Home is given
 * six fragment provider modules and StepForm two. The abstract methods are never called; only
 * their return types and annotations matter.
 */
package com.weldanex.kipinschool.di.builder

import com.weldanex.kipinschool.ui.fragments.account.AccountFragmentProvider
import com.weldanex.kipinschool.ui.fragments.dashboard.DashboardFragmentProvider
import com.weldanex.kipinschool.ui.fragments.download.DownloadFragmentProvider
import com.weldanex.kipinschool.ui.fragments.library.LibraryFragmentProvider
import com.weldanex.kipinschool.ui.fragments.online.OnlineFragmentProvider
import com.weldanex.kipinschool.ui.fragments.tryout.AttemptFragmentProvider
import com.weldanex.kipinschool.ui.home.Home
import com.weldanex.kipinschool.ui.onboard.StepForm
import com.weldanex.kipinschool.ui.onboard.step1.Step1FragmentProvider
import com.weldanex.kipinschool.ui.onboard.step2.Step2FragmentProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = [(LibraryFragmentProvider::class), (DashboardFragmentProvider::class),
        (AccountFragmentProvider::class), (DownloadFragmentProvider::class), (OnlineFragmentProvider::class),
        (AttemptFragmentProvider::class)])
    abstract fun bindHomeActivity(): Home

    @ContributesAndroidInjector(modules = [(Step1FragmentProvider::class), (Step2FragmentProvider::class)])
    abstract fun bindStepFormActivity(): StepForm
}
