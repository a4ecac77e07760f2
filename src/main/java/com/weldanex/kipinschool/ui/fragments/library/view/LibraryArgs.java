/*
 * Holds the arguments the library screen receives through navigation, here just the int
 * "kurikulum". fromBundle reads the value from an incoming Bundle, and toBundle writes it back
 * out. Builder assembles instances by hand or copies an existing one. All three use the same
 * name-to-value map, so a key that is absent stays absent on every path. Equality and hashing
 * compare the kurikulum value.
 */
package com.weldanex.kipinschool.ui.fragments.library.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LibraryArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LibraryArgs() {
  }

  /**
   * Copies the builder's map, so later setKurikulum calls on that Builder leave an already built
   * LibraryArgs unchanged.
   */
  private LibraryArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LibraryArgs fromBundle(@NonNull Bundle bundle) {
    LibraryArgs __result = new LibraryArgs();
    // The class loader is set before any key is read, so values that need unparceling resolve
    // against this app's classes.
    bundle.setClassLoader(LibraryArgs.class.getClassLoader());
    // A missing key stores nothing rather than a default, so toBundle later omits it as well.
    if (bundle.containsKey("kurikulum")) {
      int kurikulum;
      kurikulum = bundle.getInt("kurikulum");
      __result.arguments.put("kurikulum", kurikulum);
    }
    return __result;
  }

  public int getKurikulum() {
    // Requires kurikulum to be present, because unboxing the null a missing key returns throws
    // NullPointerException.
    return (int) arguments.get("kurikulum");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    LibraryArgs that = (LibraryArgs) object;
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
    // For kurikulum 3 the hash is 31 * 1 + 3 = 34.
    result = 31 * result + (getKurikulum());
    return result;
  }

  @Override
  public String toString() {
    return "LibraryArgs{"
        + "kurikulum=" + getKurikulum()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's arguments, so edits through this builder never reach
     * the original.
     */
    public Builder(LibraryArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LibraryArgs build() {
      LibraryArgs result = new LibraryArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKurikulum(int kurikulum) {
      this.arguments.put("kurikulum", kurikulum);
      return this;
    }

    public int getKurikulum() {
      return (int) arguments.get("kurikulum");
    }
  }
}
