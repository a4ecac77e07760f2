// Stand-in for Fast Android Networking (not available here): the shared OkHttp client and its logging switch.
package com.androidnetworking;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static final HttpLoggingInterceptor LOGGING = new HttpLoggingInterceptor();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(LOGGING).build();

    private AndroidNetworking() {
    }

    /** Logs every request made through the shared client at the given level (android.util.Log). */
    public static void enableLogging(HttpLoggingInterceptor.Level level) {
        LOGGING.setLevel(level);
    }

    /** The one client all requests go through. */
    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
