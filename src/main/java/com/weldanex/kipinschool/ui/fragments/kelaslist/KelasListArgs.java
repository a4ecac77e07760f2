/*
 * Carries the two navigation arguments of the kelas list screen, a boolean usePengguna and an int
 * kurikulum, between a Bundle and a typed object. fromBundle copies only the keys the bundle
 * holds, and toBundle writes back only the keys the map holds, so an absent argument stays absent
 * in both directions. Builder collects values in its own map, and build() copies them into a new
 * instance, so later setter calls leave the built object unchanged. equals compares the presence
 * of each key first and then its value, and hashCode and toString read both values through the
 * getters.
 */
package com.weldanex.kipinschool.ui.fragments.kelaslist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KelasListArgs implements NavArgs {
  /**
   * Raw map keyed by argument name whose values are a boxed Boolean or Integer; the getters' casts
   * rely on those types.
   */
  private final HashMap arguments = new HashMap();

  private KelasListArgs() {
  }

  private KelasListArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KelasListArgs fromBundle(@NonNull Bundle bundle) {
    KelasListArgs __result = new KelasListArgs();
    // Sets the class loader that the bundle uses when its contents are read.
    bundle.setClassLoader(KelasListArgs.class.getClassLoader());
    if (bundle.containsKey("usePengguna")) {
      boolean usePengguna = bundle.getBoolean("usePengguna");
      __result.arguments.put("usePengguna", usePengguna);
    }
    if (bundle.containsKey("kurikulum")) {
      int kurikulum = bundle.getInt("kurikulum");
      __result.arguments.put("kurikulum", kurikulum);
    }
    return __result;
  }

  public boolean getUsePengguna() {
    // The cast unboxes the stored Object, so the key must have been set; a missing key yields
    // null, and unboxing null throws NullPointerException.
    return (boolean) arguments.get("usePengguna");
  }

  public int getKurikulum() {
    return (int) arguments.get("kurikulum");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    KelasListArgs that = (KelasListArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are combined with the multiplier 31: usePengguna true and kurikulum 2 give 31*1+1 =
    // 32, then 31*32+2 = 994.
    result = 31 * result + (getUsePengguna() ? 1 : 0);
    result = 31 * result + getKurikulum();
    return result;
  }

  @Override
  public String toString() {
    return "KelasListArgs{"
        + "usePengguna=" + getUsePengguna()
        + ", kurikulum=" + getKurikulum()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(KelasListArgs original) {
      // Copies the entries, so later setter calls on this builder do not change the original args
      // object.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public KelasListArgs build() {
      KelasListArgs result = new KelasListArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsePengguna(boolean usePengguna) {
      this.arguments.put("usePengguna", usePengguna);
      return this;
    }

    @NonNull
    public Builder setKurikulum(int kurikulum) {
      this.arguments.put("kurikulum", kurikulum);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getUsePengguna() {
      return (boolean) arguments.get("usePengguna");
    }

    @SuppressWarnings("unchecked")
    public int getKurikulum() {
      return (int) arguments.get("kurikulum");
    }
  }
}
