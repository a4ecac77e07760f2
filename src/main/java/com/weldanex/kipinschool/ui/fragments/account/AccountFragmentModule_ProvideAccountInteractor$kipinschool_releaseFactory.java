/*
 * Supplies the account screen's interactor. get asks the provider for an AccountInteractor, hands
 * it to the module's provide method and returns the result as the AccountMVPInteractor interface.
 * The static methods run the same steps without a factory instance, and create only stores the
 * module and provider, so nothing is built until get is called.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountInteractor;
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory implements Factory<AccountMVPInteractor> {
  /**
   * This module's provide method decides which object is bound to the interface.
   */
  private final AccountFragmentModule module;

  private final Provider<AccountInteractor> interactorProvider;

  public AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory(
      AccountFragmentModule module, Provider<AccountInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static AccountMVPInteractor provideInstance(
      AccountFragmentModule module, Provider<AccountInteractor> interactorProvider) {
    // The provider is asked again on every call, so its scope decides whether each get returns a
    // new interactor or the same one.
    return proxyProvideAccountInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory create(
      AccountFragmentModule module, Provider<AccountInteractor> interactorProvider) {
    return new AccountFragmentModule_ProvideAccountInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static AccountMVPInteractor proxyProvideAccountInteractor$kipinschool_release(
      AccountFragmentModule instance, AccountInteractor interactor) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideAccountInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
