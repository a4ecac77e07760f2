/*
 * Defines the navigation action from the library screen to the attempt screen.
 * actionLibraryToAttempt() creates the action, and setTid records an int "tid" in its argument
 * map. getArguments turns that map into the Bundle the destination receives. The action id is
 * fixed to R.id.action_library_to_attempt, and two actions are equal when they carry the same tid
 * and action id.
 */
package com.weldanex.kipinschool.ui.fragments.library.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldanex.kipinschool.R;

import java.util.HashMap;

public class LibraryDirections {
  private LibraryDirections() {
  }

  @NonNull
  public static ActionLibraryToAttempt actionLibraryToAttempt() {
    return new ActionLibraryToAttempt();
  }

  public static class ActionLibraryToAttempt implements NavDirections {
    /**
     * Raw map keyed by argument name, and it holds "tid" only once setTid has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionLibraryToAttempt() {
    }

    @NonNull
    public ActionLibraryToAttempt setTid(int tid) {
      arguments.put("tid", tid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only a tid set through setTid is written, so an unset tid is absent from the bundle rather
      // than zero.
      if (arguments.containsKey("tid")) {
        int tid = (int) arguments.get("tid");
        __outBundle.putInt("tid", tid);
      }
      return __outBundle;
    }

    public int getTid() {
      // Call setTid first, because unboxing a missing entry throws NullPointerException. equals,
      // hashCode and toString all depend on this getter.
      return (int) arguments.get("tid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLibraryToAttempt that = (ActionLibraryToAttempt) object;
      if (arguments.containsKey("tid") != that.arguments.containsKey("tid")) {
        return false;
      }
      if (getTid() != that.getTid()) {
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
      // For tid 5 this gives 31 * (31 * 1 + 5) + actionId, which is 1116 + actionId.
      result = 31 * result + (getTid());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLibraryToAttempt(actionId=" + getActionId() + "){"
          + "tid=" + getTid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_library_to_attempt;
    }
  }
}
