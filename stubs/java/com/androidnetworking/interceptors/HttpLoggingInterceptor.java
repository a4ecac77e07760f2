// Stand-in for Fast Android Networking (not available here): an OkHttp interceptor logging calls with android.util.Log.
package com.androidnetworking.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final String TAG = "AndroidNetworking";
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);

        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            if (request.body() != null) Log.d(TAG, "Content-Type: " + request.body().contentType());
            if (request.headers().size() > 0) Log.d(TAG, request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // Any request body is logged as UTF-8 here. The library first checks that the body is
            // plain text and uses its declared charset.
            Log.d(TAG, buffer.readUtf8());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        if (level != Level.BASIC && response.headers().size() > 0) Log.d(TAG, response.headers().toString());
        // Logs at most MAX_LOGGED_BODY bytes of the reply, where the library logs the whole body.
        if (level == Level.BODY) Log.d(TAG, response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
