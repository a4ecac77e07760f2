/*
 * Describes the one navigation action out of the kelas list screen, toward the online list, as a
 * NavDirections object. It holds three optional int arguments: kurikulum, kelasId and pengguna. A
 * caller gets the action from actionKelasListToOnlineList, chains the setters and hands the result
 * to the navigation library. The library reads getActionId for the action and getArguments for the
 * Bundle. Only arguments that were set are written into the bundle, and equality and hashing cover
 * both the arguments and the action id.
 */
package com.weldanex.kipinschool.ui.fragments.kelaslist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldanex.kipinschool.R;

import java.util.HashMap;

/**
 * Holds only a static factory method; the private constructor prevents instances.
 */
public class KelasListDirections {
  private KelasListDirections() {
  }

  @NonNull
  public static ActionKelasListToOnlineList actionKelasListToOnlineList() {
    return new ActionKelasListToOnlineList();
  }

  public static class ActionKelasListToOnlineList implements NavDirections {
    /**
     * Maps an argument name to a boxed Integer; an argument that was never set has no entry at
     * all.
     */
    private final HashMap arguments = new HashMap();

    private ActionKelasListToOnlineList() {
    }

    @NonNull
    public ActionKelasListToOnlineList setKurikulum(int kurikulum) {
      // Each setter changes this action and returns it, so calls chain; setting the same argument
      // again replaces the earlier value.
      this.arguments.put("kurikulum", kurikulum);
      return this;
    }

    @NonNull
    public ActionKelasListToOnlineList setKelasId(int kelasId) {
      this.arguments.put("kelasId", kelasId);
      return this;
    }

    @NonNull
    public ActionKelasListToOnlineList setPengguna(int pengguna) {
      this.arguments.put("pengguna", pengguna);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after one call show up in the
      // next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("kurikulum")) {
        int kurikulum = (int) arguments.get("kurikulum");
        __result.putInt("kurikulum", kurikulum);
      }
      if (arguments.containsKey("kelasId")) {
        int kelasId = (int) arguments.get("kelasId");
        __result.putInt("kelasId", kelasId);
      }
      if (arguments.containsKey("pengguna")) {
        int pengguna = (int) arguments.get("pengguna");
        __result.putInt("pengguna", pengguna);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the app's R resource class and names the navigation action that this
      // object triggers.
      return R.id.action_kelasList_to_onlineList;
    }

    @SuppressWarnings("unchecked")
    public int getKurikulum() {
      // Requires kurikulum to have been set; a missing entry is null, and unboxing it throws
      // NullPointerException.
      return (int) arguments.get("kurikulum");
    }

    @SuppressWarnings("unchecked")
    public int getKelasId() {
      return (int) arguments.get("kelasId");
    }

    @SuppressWarnings("unchecked")
    public int getPengguna() {
      return (int) arguments.get("pengguna");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionKelasListToOnlineList that = (ActionKelasListToOnlineList) object;
      if (arguments.containsKey("kurikulum") != that.arguments.containsKey("kurikulum")) {
        return false;
      }
      if (getKurikulum() != that.getKurikulum()) {
        return false;
      }
      if (arguments.containsKey("kelasId") != that.arguments.containsKey("kelasId")) {
        return false;
      }
      if (getKelasId() != that.getKelasId()) {
        return false;
      }
      if (arguments.containsKey("pengguna") != that.arguments.containsKey("pengguna")) {
        return false;
      }
      if (getPengguna() != that.getPengguna()) {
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
      // Example before the action id is added: kurikulum 1, kelasId 2 and pengguna 3 give 31+1 =
      // 32, then 31*32+2 = 994, then 31*994+3 = 30817, and finally 31*30817 plus the action id;
      // int overflow wraps silently.
      result = 31 * result + getKurikulum();
      result = 31 * result + getKelasId();
      result = 31 * result + getPengguna();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKelasListToOnlineList(actionId=" + getActionId() + "){"
          + "kurikulum=" + getKurikulum()
          + ", kelasId=" + getKelasId()
          + ", pengguna=" + getPengguna()
          + "}";
    }
  }
}
