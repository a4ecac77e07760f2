/*
 * Registers how Account fragments get their dependencies. The bind method puts the subcomponent's
 * builder into a map keyed by the Account class. When an Account is injected, that builder creates
 * a subcomponent built from AccountFragmentModule, which fills the fragment's fields.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.account.view.Account;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * A module for Android-specific dependencies with a bind method for
 * {@link Account}.
 */
@dagger.Module(subcomponents = AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release.AccountSubcomponent.class)
public abstract class AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release {
  /**
   * The private constructor stops this abstract module from being instantiated; it is used only
   * through its annotations.
   */
  private AccountFragmentProvider_ProvideAccountFragmentFactory$kipinschool_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(Account.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountSubcomponent.Builder builder);

  @Subcomponent(
      modules = AccountFragmentModule.class
  )
  public interface AccountSubcomponent extends AndroidInjector<Account> {
    /**
     * The builder receives the Account being injected before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Account> {
    }
  }
}
