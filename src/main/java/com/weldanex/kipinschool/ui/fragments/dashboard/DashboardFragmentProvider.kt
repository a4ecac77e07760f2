/*
 * Dagger Android module that generates the subcomponent injecting Dashboard, with
 * DashboardFragmentModule's bindings available to it.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard

import com.weldanex.kipinschool.ui.fragments.dashboard.view.Dashboard
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DashboardFragmentProvider {

    @ContributesAndroidInjector(modules = [(DashboardFragmentModule::class)])
    internal abstract fun provideDashboardFragmentFactory(): Dashboard
}
