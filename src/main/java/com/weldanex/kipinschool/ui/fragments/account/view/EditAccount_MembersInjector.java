/*
 * Injects a presenter into an EditAccount instance. injectMembers() resolves a presenter from the
 * provider on each call and passes it to injectPresenter(), which assigns the object's presenter
 * field directly. This uses the same presenter type as the account screen.
 */
package com.weldanex.kipinschool.ui.fragments.account.view;

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccount_MembersInjector implements MembersInjector<EditAccount> {
  private final Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider;

  public EditAccount_MembersInjector(Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAccount> create(Provider<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    return new EditAccount_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAccount instance) {
    // The provider's binding decides whether this is a fresh or shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditAccount instance, AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> presenter) {
    // Replaces any presenter already on the instance.
    instance.presenter = presenter;
  }
}
