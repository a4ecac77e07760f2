// Stand-in for Fetch2's OkHttp downloader (not available here): opens a download's HTTP transfer.
package com.tonyodev.fetch2okhttp;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader {

    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    /** GETs url with the download's headers, asking for the bytes from fromByte on when it is > 0. */
    public Response execute(String url, Map<String, String> headers, long fromByte) throws IOException {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // the app's metadata headers may hold any text, e.g. a book title
            builder.addUnsafeNonAscii(header.getKey(), header.getValue());
        }
        if (fromByte > 0) builder.set("Range", "bytes=" + fromByte + "-");
        Request request;
        try {
            request = new Request.Builder().url(url).headers(builder.build()).build();
        } catch (IllegalArgumentException e) {
            throw new IOException("Cannot request " + url + ": " + e.getMessage(), e);
        }
        return client.newCall(request).execute();
    }
}
