/*
 * Describes the two navigation moves out of the dashboard screen as NavDirections for the AndroidX
 * Navigation library. The static factory methods make an action with no arguments, and the chained
 * setters record values in that action's own map. getArguments copies whichever values were set
 * into a Bundle, and getActionId supplies the resource id of the action. The typed getters,
 * equals, hashCode and toString all read back from the same map, so they expect each of the
 * action's arguments to have been set first.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldanex.kipinschool.R;

import java.util.HashMap;

public class DashboardDirections {
  private DashboardDirections() {
  }

  @NonNull
  public static ActionDashboardToKelasList actionDashboardToKelasList() {
    return new ActionDashboardToKelasList();
  }

  @NonNull
  public static ActionDashboardToOnlineList actionDashboardToOnlineList() {
    return new ActionDashboardToOnlineList();
  }

  public static class ActionDashboardToKelasList implements NavDirections {
    /**
     * Raw map of argument name to boxed value (Boolean or Integer); a key is present only after
     * its setter has run, and setting it again overwrites the earlier value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDashboardToKelasList() {
    }

    @NonNull
    public ActionDashboardToKelasList setUsePengguna(boolean usePengguna) {
      this.arguments.put("usePengguna", usePengguna);
      return this;
    }

    @NonNull
    public ActionDashboardToKelasList setKurikulum(int kurikulum) {
      this.arguments.put("kurikulum", kurikulum);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only arguments that were set are written, so an unset one is simply absent from the Bundle
      // rather than written as false or 0.
      if (arguments.containsKey("usePengguna")) {
        boolean usePengguna = (boolean) arguments.get("usePengguna");
        __result.putBoolean("usePengguna", usePengguna);
      }
      if (arguments.containsKey("kurikulum")) {
        int kurikulum = (int) arguments.get("kurikulum");
        __result.putInt("kurikulum", kurikulum);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the NavController uses to find the
      // destination.
      return R.id.action_dashboard_to_kelasList;
    }

    @SuppressWarnings("unchecked")
    public boolean getUsePengguna() {
      // Unboxes the stored Boolean; if setUsePengguna was never called the map yields null and
      // unboxing throws NullPointerException.
      return (boolean) arguments.get("usePengguna");
    }

    @SuppressWarnings("unchecked")
    public int getKurikulum() {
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
      ActionDashboardToKelasList that = (ActionDashboardToKelasList) object;
      // Presence is compared before values, so a set and an unset argument differ even before the
      // getters are read.
      if (arguments.containsKey("usePengguna") != that.arguments.containsKey("usePengguna")) {
        return false;
      }
      if (getUsePengguna() != that.getUsePengguna()) {
        return false;
      }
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
      // Example: usePengguna true and kurikulum 2 give 31*1+1 = 32, then 31*32+2 = 994, then
      // 31*994 plus the action id.
      result = 31 * result + (getUsePengguna() ? 1 : 0);
      result = 31 * result + getKurikulum();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every getter, so like hashCode it needs both arguments set.
      return "ActionDashboardToKelasList(actionId=" + getActionId() + "){"
          + "usePengguna=" + getUsePengguna()
          + ", kurikulum=" + getKurikulum()
          + "}";
    }
  }

  public static class ActionDashboardToOnlineList implements NavDirections {
    /**
     * Same keyed-map scheme as the other action, here holding three Integer values.
     */
    private final HashMap arguments = new HashMap();

    private ActionDashboardToOnlineList() {
    }

    @NonNull
    public ActionDashboardToOnlineList setKurikulum(int kurikulum) {
      this.arguments.put("kurikulum", kurikulum);
      return this;
    }

    @NonNull
    public ActionDashboardToOnlineList setKelasId(int kelasId) {
      this.arguments.put("kelasId", kelasId);
      return this;
    }

    @NonNull
    public ActionDashboardToOnlineList setPengguna(int pengguna) {
      this.arguments.put("pengguna", pengguna);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the three ints goes into the Bundle only if its setter was called, under the same
      // key name.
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
      // Separate resource id, so this action never equals a KelasList action even with equal
      // arguments.
      return R.id.action_dashboard_to_onlineList;
    }

    @SuppressWarnings("unchecked")
    public int getKurikulum() {
      // Unboxing a missing Integer throws NullPointerException, so setKurikulum must come before
      // this getter.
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
      ActionDashboardToOnlineList that = (ActionDashboardToOnlineList) object;
      // Checks presence, then value, for each argument in turn, and finally the action id.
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
      // Folds kurikulum, kelasId, pengguna and the action id with multiplier 31, starting from 1.
      result = 31 * result + getKurikulum();
      result = 31 * result + getKelasId();
      result = 31 * result + getPengguna();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDashboardToOnlineList(actionId=" + getActionId() + "){"
          + "kurikulum=" + getKurikulum()
          + ", kelasId=" + getKelasId()
          + ", pengguna=" + getPengguna()
          + "}";
    }
  }
}
