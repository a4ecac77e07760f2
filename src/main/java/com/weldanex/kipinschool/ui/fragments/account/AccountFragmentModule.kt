/*
 * Binds the account screen's interfaces to concrete classes in each fragment subcomponent that
 * installs this module. The interactor interface maps to AccountInteractor and the presenter
 * interface to AccountPresenter. Neither binding is scoped, so each injection builds a new
 * presenter and a new interactor.
 */
package com.weldanex.kipinschool.ui.fragments.account

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountInteractor
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountPresenter
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView
import dagger.Module
import dagger.Provides

/**
 * Shared by Account and EditAccount: both are injected with the account presenter.
 */
@Module
class AccountFragmentModule {

    @Provides
    internal fun provideAccountInteractor(interactor: AccountInteractor): AccountMVPInteractor = interactor

    @Provides
    internal fun provideAccountPresenter(presenter: AccountPresenter<AccountMVPView, AccountMVPInteractor>):
            AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> = presenter
}
