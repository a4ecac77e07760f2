/*
 * Registers how EditAccount fragments get their dependencies. The bind method puts the
 * subcomponent's builder into a map keyed by the EditAccount class. When an EditAccount is
 * injected, that builder creates a subcomponent from AccountFragmentModule, the same module
 * Account uses, and fills the fragment's fields.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import androidx.fragment.app.Fragment;

import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * A module for Android-specific dependencies with a bind method for
 * {@link EditAccount}.
 */
@dagger.Module(subcomponents = AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release.EditAccountSubcomponent.class)
public abstract class AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release {
  /**
   * The private constructor stops this abstract module from being instantiated; it is used only
   * through its annotations.
   */
  private AccountFragmentProvider_ProvideEditAccountFragmentFactory$kipinschool_release() {
  }

  @Binds
  @IntoMap
  @FragmentKey(EditAccount.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EditAccountSubcomponent.Builder builder);

  @Subcomponent(
      modules = AccountFragmentModule.class
  )
  public interface EditAccountSubcomponent extends AndroidInjector<EditAccount> {
    /**
     * The builder receives the EditAccount being injected, and each injection builds its own
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditAccount> {
    }
  }
}
