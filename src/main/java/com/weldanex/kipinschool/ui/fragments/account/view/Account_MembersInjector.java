/*
 * Injects a presenter into an Account instance. injectMembers() asks the provider for a presenter
 * on each call and hands it to the static injectPresenter(), which writes the object's presenter
 * field directly. The field must be non-private and in this package.
 */
package com.weldanex.kipinschool.ui.fragments.account.view;

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Account_MembersInjector implements MembersInjector<Account> {
  private final Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider;

  public Account_MembersInjector(Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Account> create(Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    return new Account_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Account instance) {
    // A presenter is fetched every time an instance is injected; the provider's binding decides
    // whether it is shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Account instance, AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> presenter) {
    // Overwrites any presenter already set on the instance.
    instance.presenter = presenter;
  }
}
