/*
 * Supplies the account screen's presenter, typed as AccountMVPPresenter over the view and
 * interactor interfaces. get takes an AccountPresenter from its provider, passes it through the
 * module's provide method and returns the result. The constructor and create only store the module
 * and provider. Each get does the work in order: the provider first, then the module method, then
 * the null check.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountPresenter;
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory implements Factory<AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>> {
  private final AccountFragmentModule module;

  /**
   * This provider gives the concrete presenter, whose type arguments match those of the interface
   * that get returns.
   */
  private final Provider<AccountPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider;

  public AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory(
      AccountFragmentModule module,
      Provider<AccountPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> provideInstance(
      AccountFragmentModule module,
      Provider<AccountPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    // Each call asks the provider again, so a scoped provider gives the same presenter every time
    // and an unscoped one gives a new presenter.
    return proxyProvideAccountPresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory create(
      AccountFragmentModule module,
      Provider<AccountPresenter<AccountMVPView, AccountMVPInteractor>> presenterProvider) {
    return new AccountFragmentModule_ProvideAccountPresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static AccountMVPPresenter<AccountMVPView, AccountMVPInteractor> proxyProvideAccountPresenter$kipinschool_release(
      AccountFragmentModule instance,
      AccountPresenter<AccountMVPView, AccountMVPInteractor> presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAccountPresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
