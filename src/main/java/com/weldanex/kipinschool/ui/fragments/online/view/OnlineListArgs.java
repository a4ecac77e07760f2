/*
 * Carries three integer navigation arguments for the online list screen, kurikulum, kelasId and
 * pengguna, in a map keyed by name. fromBundle() reads whichever keys a Bundle holds into a new
 * instance, and toBundle() writes back only the keys present. The Builder sets values one by one
 * before build() copies them into an instance that has no setters. equals(), hashCode() and
 * toString() read all three values through the getters.
 */
package com.weldanex.kipinschool.ui.fragments.online.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnlineListArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed Integer; an argument that was never supplied is an
     * absent key, not zero.
     */
    private final HashMap arguments = new HashMap();

    private OnlineListArgs() {
    }

    /**
     * Copies the entries so later changes to the builder's map leave this instance unchanged.
     */
    private OnlineListArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OnlineListArgs fromBundle(@NonNull Bundle bundle) {
        OnlineListArgs __result = new OnlineListArgs();
        // Sets the class loader before any reads so values unparcelled from the bundle resolve
        // against the app's classes.
        bundle.setClassLoader(OnlineListArgs.class.getClassLoader());
        // Each key is copied only if present, so a bundle holding just kelasId yields args where
        // only kelasId is set.
        if (bundle.containsKey("kurikulum")) {
            int kurikulum;
            kurikulum = bundle.getInt("kurikulum");
            __result.arguments.put("kurikulum", kurikulum);
        }
        if (bundle.containsKey("kelasId")) {
            int kelasId;
            kelasId = bundle.getInt("kelasId");
            __result.arguments.put("kelasId", kelasId);
        }
        if (bundle.containsKey("pengguna")) {
            int pengguna;
            pengguna = bundle.getInt("pengguna");
            __result.arguments.put("pengguna", pengguna);
        }
        return __result;
    }

    /**
     * Casts the boxed value to int; the argument must have been set, since unboxing the null of an
     * absent entry throws NullPointerException.
     */
    public int getKurikulum() {
        return (int) arguments.get("kurikulum");
    }

    public int getKelasId() {
        return (int) arguments.get("kelasId");
    }

    public int getPengguna() {
        return (int) arguments.get("pengguna");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OnlineListArgs that = (OnlineListArgs) object;
        // Presence of each key is compared before its value, so args missing kelasId never equal
        // args that have it set.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three values with multiplier 31; for kurikulum 1, kelasId 2 and pengguna 3
        // this gives 32, then 994, then 30817.
        result = 31 * result + getKurikulum();
        result = 31 * result + getKelasId();
        result = 31 * result + getPengguna();
        return result;
    }

    @Override
    public String toString() {
        return "OnlineListArgs{"
                + "kurikulum=" + getKurikulum()
                + ", kelasId=" + getKelasId()
                + ", pengguna=" + getPengguna()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(OnlineListArgs original) {
            // Copies the original's entries, so edits through this builder leave the original
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public OnlineListArgs build() {
            OnlineListArgs result = new OnlineListArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setKurikulum(int kurikulum) {
            this.arguments.put("kurikulum", kurikulum);
            return this;
        }

        @NonNull
        public Builder setKelasId(int kelasId) {
            this.arguments.put("kelasId", kelasId);
            return this;
        }

        @NonNull
        public Builder setPengguna(int pengguna) {
            this.arguments.put("pengguna", pengguna);
            return this;
        }

        public int getKurikulum() {
            return (int) arguments.get("kurikulum");
        }

        public int getKelasId() {
            return (int) arguments.get("kelasId");
        }

        public int getPengguna() {
            return (int) arguments.get("pengguna");
        }
    }
}
