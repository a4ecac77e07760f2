/*
 * Gives navigation directions leaving the account screen.
 */
package com.weldanex.kipinschool.ui.fragments.account.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldanex.kipinschool.R;

public class AccountDirections {
  private AccountDirections() {
  }

  @NonNull
  public static NavDirections actionAccountToEditAccount() {
    // Carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_account_to_editAccount);
  }
}
