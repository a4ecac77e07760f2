// Stand-in for Fetch2 (not available here): settings for Fetch.getInstance.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import okhttp3.OkHttpClient;

public final class FetchConfiguration {

    final int concurrentLimit;
    final OkHttpDownloader httpDownloader;
    final FetchLogger logger;

    private FetchConfiguration(int concurrentLimit, OkHttpDownloader httpDownloader, FetchLogger logger) {
        this.concurrentLimit = concurrentLimit;
        this.httpDownloader = httpDownloader;
        this.logger = logger;
    }

    public static class Builder {
        private int concurrentLimit = 1;
        private OkHttpDownloader httpDownloader;
        private FetchLogger logger;
        private boolean loggingEnabled;

        /** The in-memory download store needs nothing from the context. */
        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        public Builder setHttpDownloader(OkHttpDownloader downloader) {
            httpDownloader = downloader;
            return this;
        }

        public Builder setLogger(FetchLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            loggingEnabled = enabled;
            return this;
        }

        public FetchConfiguration build() {
            FetchLogger log = logger != null ? logger : new FetchLogger();
            log.setEnabled(loggingEnabled);
            // Without a downloader set, this stub builds an OkHttp one on a new client, while
            // Fetch2 falls back to its HttpURLConnection downloader.
            return new FetchConfiguration(concurrentLimit,
                    httpDownloader != null ? httpDownloader : new OkHttpDownloader(new OkHttpClient()), log);
        }
    }
}
