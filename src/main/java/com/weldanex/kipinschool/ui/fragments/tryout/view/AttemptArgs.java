/*
 * Carries the navigation argument tid for the Attempt destination, kept in a raw HashMap under the
 * key "tid". fromBundle and toBundle convert between that map and an Android Bundle. Both
 * constructors are private, so Builder is the way to create instances in code. A missing tid is
 * simply an absent key, but getTid, hashCode and toString all unbox the stored value and so need
 * tid to be present.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttemptArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AttemptArgs() {
  }

  @SuppressWarnings("unchecked")
  private AttemptArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttemptArgs fromBundle(@NonNull Bundle bundle) {
    AttemptArgs __result = new AttemptArgs();
    // Sets the loader before reading so the Bundle can unparcel its values with the app's own
    // classes.
    bundle.setClassLoader(AttemptArgs.class.getClassLoader());
    if (bundle.containsKey("tid")) {
      int tid;
      tid = bundle.getInt("tid");
      __result.arguments.put("tid", tid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTid() {
    // Unboxes the stored Integer; with no "tid" key the map returns null and the cast throws
    // NullPointerException.
    return (int) arguments.get("tid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tid")) {
      int tid;
      tid = (int) arguments.get("tid");
      __result.putInt("tid", tid);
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
    AttemptArgs that = (AttemptArgs) object;
    if (arguments.containsKey("tid") != that.arguments.containsKey("tid")) {
      return false;
    }
    if (getTid() != that.getTid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on tid; for tid 5 the result is 31 * 1 + 5 = 36.
    result = 31 * result + getTid();
    return result;
  }

  @Override
  public String toString() {
    return "AttemptArgs{"
        + "tid=" + getTid()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(AttemptArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AttemptArgs build() {
      // The private constructor copies the map, so later setTid calls on this builder do not
      // change an AttemptArgs that was already built.
      AttemptArgs result = new AttemptArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTid(int tid) {
      this.arguments.put("tid", tid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTid() {
      return (int) arguments.get("tid");
    }
  }
}
