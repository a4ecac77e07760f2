/*
 * Gives Account and EditAccount a dagger-android subcomponent each, both installing
 * AccountFragmentModule, so each fragment receives its own presenter instance.
 */
package com.weldanex.kipinschool.ui.fragments.account

import com.weldanex.kipinschool.ui.fragments.account.view.Account
import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountFragmentProvider {

    @ContributesAndroidInjector(modules = [(AccountFragmentModule::class)])
    internal abstract fun provideAccountFragmentFactory(): Account

    @ContributesAndroidInjector(modules = [(AccountFragmentModule::class)])
    internal abstract fun provideEditAccountFragmentFactory(): EditAccount
}
