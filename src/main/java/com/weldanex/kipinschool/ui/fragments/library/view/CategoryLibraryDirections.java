/*
 * Defines the navigation action from the category library screen to the library screen for the
 * AndroidX Navigation component. actionCategoryLibraryToLibrary() returns an action that
 * setKurikulum fills with an int "kurikulum" argument. getArguments copies that argument into the
 * Bundle the destination receives, and the action id is always
 * R.id.action_categoryLibrary_to_library.
 */
package com.weldanex.kipinschool.ui.fragments.library.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldanex.kipinschool.R;

import java.util.HashMap;

public class CategoryLibraryDirections {
  private CategoryLibraryDirections() {
  }

  @NonNull
  public static ActionCategoryLibraryToLibrary actionCategoryLibraryToLibrary() {
    return new ActionCategoryLibraryToLibrary();
  }

  public static class ActionCategoryLibraryToLibrary implements NavDirections {
    /**
     * Raw map keyed by argument name. The key exists only after setKurikulum runs, which lets
     * getArguments leave an unset argument out of the bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoryLibraryToLibrary() {
    }

    @NonNull
    public ActionCategoryLibraryToLibrary setKurikulum(int kurikulum) {
      arguments.put("kurikulum", kurikulum);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset kurikulum is absent from the bundle rather than written as zero.
      if (arguments.containsKey("kurikulum")) {
        int kurikulum = (int) arguments.get("kurikulum");
        __outBundle.putInt("kurikulum", kurikulum);
      }
      return __outBundle;
    }

    public int getKurikulum() {
      // Call setKurikulum first, because unboxing a missing entry throws NullPointerException.
      // equals, hashCode and toString all go through this getter.
      return (int) arguments.get("kurikulum");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoryLibraryToLibrary that = (ActionCategoryLibraryToLibrary) object;
      if (arguments.containsKey("kurikulum") != that.arguments.containsKey("kurikulum")) {
        return false;
      }
      if (getKurikulum() != that.getKurikulum()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For kurikulum 2 this gives 31 * (31 * 1 + 2) + actionId, which is 1023 + actionId.
      result = 31 * result + (getKurikulum());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoryLibraryToLibrary(actionId=" + getActionId() + "){"
          + "kurikulum=" + getKurikulum()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_categoryLibrary_to_library;
    }
  }
}
