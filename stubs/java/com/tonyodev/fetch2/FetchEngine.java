// Stand-in for Fetch2 (not available here): the process-wide in-memory download store and its
// workers. Transfers run on worker threads, events are delivered on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.ResponseBody;

final class FetchEngine {

    /**
     * Progress events come at most every half second here, while Fetch2 reports every two seconds
     * unless its configuration sets another interval.
     */
    private static final long PROGRESS_INTERVAL_NANOS = 500_000_000L;

    private static FetchEngine instance;

    /**
     * One engine serves the whole process and keeps the configuration it was first built with. Its
     * list lives only in memory, so downloads are gone once the process ends. Fetch2 instead keeps
     * downloads in a database per namespace and lists them again after a restart.
     */
    static synchronized FetchEngine get(FetchConfiguration configuration) {
        if (instance == null) instance = new FetchEngine(configuration);
        return instance;
    }

    private final FetchConfiguration configuration;
    private final FetchLogger log;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fetch-download");
        thread.setDaemon(true);
        return thread;
    });
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    /** The downloads in enqueue order; guarded by this. */
    private final Map<Integer, Item> downloads = new LinkedHashMap<>();
    /** Worker threads busy; guarded by this. */
    private int active;

    private FetchEngine(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.log = configuration.logger;
    }

    void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    synchronized void enqueue(final Request request, final Func<Request> onEnqueued, final Func<Error> onError) {
        if (downloads.containsKey(request.getId())) {
            log.d("Already enqueued: " + request.getUrl() + " -> " + request.getFile());
            if (onError != null) mainHandler.post(() -> onError.call(Error.REQUEST_ALREADY_EXIST));
            return;
        }
        Item item = new Item(request);
        downloads.put(item.id, item);
        log.d("Enqueued " + item.id + ": " + item.url + " -> " + item.file);
        if (onEnqueued != null) mainHandler.post(() -> onEnqueued.call(request));
        final Download download = item.snapshot();
        fire(listener -> listener.onAdded(download));
        fire(listener -> listener.onQueued(download, false));
        startWaiting();
    }

    synchronized void getDownloads(final Func<List<Download>> func) {
        final List<Download> list = new ArrayList<>();
        for (Item item : downloads.values()) list.add(item.snapshot());
        mainHandler.post(() -> func.call(list));
    }

    synchronized void pause(int id) {
        Item item = downloads.get(id);
        if (item == null || (item.status != Status.QUEUED && item.status != Status.DOWNLOADING)) return;
        item.status = Status.PAUSED;
        log.d("Paused " + id);
        final Download download = item.snapshot();
        fire(listener -> listener.onPaused(download));
    }

    synchronized void resume(int id) {
        Item item = downloads.get(id);
        if (item == null || item.status != Status.PAUSED) return;
        item.status = Status.QUEUED;
        log.d("Resumed " + id);
        final Download download = item.snapshot();
        fire(listener -> listener.onResumed(download));
        startWaiting();
    }

    synchronized void retry(int id) {
        Item item = downloads.get(id);
        if (item == null || (item.status != Status.FAILED && item.status != Status.CANCELLED)) return;
        item.status = Status.QUEUED;
        item.error = Error.NONE;
        log.d("Retrying " + id);
        final Download download = item.snapshot();
        fire(listener -> listener.onQueued(download, false));
        startWaiting();
    }

    synchronized void remove(int id) {
        Item item = downloads.remove(id);
        if (item == null) return;
        item.status = Status.REMOVED;
        log.d("Removed " + id);
        final Download download = item.snapshot();
        fire(listener -> listener.onRemoved(download));
    }

    /** Starts queued downloads while fewer than the limit are being worked on. */
    private synchronized void startWaiting() {
        for (final Item item : downloads.values()) {
            if (active >= configuration.concurrentLimit) return;
            // a paused download's old worker must finish before a new one writes the file
            if (item.status == Status.QUEUED && !item.working) {
                item.status = Status.DOWNLOADING;
                item.working = true;
                active++;
                workers.execute(() -> run(item));
            }
        }
    }

    private void run(Item item) {
        try {
            transfer(item);
        } catch (IOException e) {
            // With no network the request throws, and in this stub the download ends as FAILED;
            // Fetch2 instead holds such a download queued and sends onWaitingNetwork until a
            // connection is back.
            fail(item, e instanceof SocketTimeoutException ? Error.CONNECTION_TIMED_OUT : Error.UNKNOWN, e);
        } catch (RuntimeException e) {
            fail(item, Error.UNKNOWN, e);
        } finally {
            synchronized (this) {
                item.working = false;
                active--;
            }
            startWaiting();
        }
    }

    /** Downloads into the file, continuing from what it holds when the server answers a Range request. */
    private void transfer(Item item) throws IOException {
        File file = new File(item.file);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        long from = Math.min(item.downloaded, file.length());
        log.d("Starting " + item.id + " from byte " + from);
        try (Response response = configuration.httpDownloader.execute(item.url, item.headers, from)) {
            int code = response.code();
            if (!response.isSuccessful()) {
                fail(item, code == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL,
                        new IOException("HTTP " + code + " for " + item.url));
                return;
            }
            boolean append = from > 0 && code == 206;
            if (!append) from = 0;
            ResponseBody body = response.body();
            long length = body.contentLength();
            synchronized (this) {
                if (item.status != Status.DOWNLOADING) return;
                item.downloaded = from;
                item.total = length < 0 ? -1 : from + length;
                final Download download = item.snapshot();
                final List<DownloadBlock> blocks = Collections.singletonList(item.block());
                fire(listener -> listener.onStarted(download, blocks, 1));
            }
            long start = System.nanoTime();
            long lastReport = start;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (item.status != Status.DOWNLOADING) return; // paused or removed
                    out.write(buffer, 0, n);
                    item.downloaded += n;
                    long now = System.nanoTime();
                    if (now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                        lastReport = now;
                        reportProgress(item, item.downloaded - from, now - start);
                    }
                }
            }
            synchronized (this) {
                if (item.status != Status.DOWNLOADING) return;
                item.status = Status.COMPLETED;
                if (item.total < 0) item.total = item.downloaded;
                log.d("Completed " + item.id + ": " + item.downloaded + " bytes");
                reportProgress(item, item.downloaded - from, System.nanoTime() - start);
                final Download download = item.snapshot();
                fire(listener -> listener.onCompleted(download));
            }
        }
    }

    private void reportProgress(Item item, long bytes, long elapsedNanos) {
        final long bytesPerSecond = elapsedNanos > 0 ? (long) (bytes * 1e9 / elapsedNanos) : 0;
        final long eta = item.total >= 0 && bytesPerSecond > 0
                ? (item.total - item.downloaded) * 1000 / bytesPerSecond : -1;
        final Download download = item.snapshot();
        final DownloadBlock block = item.block();
        fire(listener -> {
            listener.onDownloadBlockUpdated(download, block, 1);
            listener.onProgress(download, eta, bytesPerSecond);
        });
    }

    private synchronized void fail(Item item, final Error error, final Throwable throwable) {
        if (item.status != Status.DOWNLOADING) return;
        item.status = Status.FAILED;
        item.error = error;
        log.e("Download " + item.id + " failed: " + error, throwable);
        final Download download = item.snapshot();
        fire(listener -> listener.onError(download, error, throwable));
    }

    private interface Event {
        void send(FetchListener listener);
    }

    /** Delivers an event on the main thread to the listeners registered when it runs. */
    private void fire(final Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) event.send(listener);
        });
    }

    /** A download's live state; the status changes under the engine's lock. */
    private static final class Item {
        final int id;
        final String url;
        final String file;
        final Map<String, String> headers;
        volatile Status status = Status.QUEUED;
        volatile Error error = Error.NONE;
        volatile long downloaded;
        volatile long total = -1;
        boolean working;

        Item(Request request) {
            id = request.getId();
            url = request.getUrl();
            file = request.getFile();
            headers = Collections.unmodifiableMap(new LinkedHashMap<>(request.getHeaders()));
        }

        Download snapshot() {
            return new Snapshot(this);
        }

        /** The whole file is one block. */
        DownloadBlock block() {
            return new Block(id, total < 0 ? -1 : total - 1, downloaded);
        }
    }

    private static final class Snapshot implements Download {
        private final int id;
        private final String url;
        private final String file;
        private final Map<String, String> headers;
        private final Status status;
        private final Error error;
        private final long downloaded;
        private final long total;

        Snapshot(Item item) {
            id = item.id;
            url = item.url;
            file = item.file;
            headers = item.headers;
            status = item.status;
            error = item.error;
            downloaded = item.downloaded;
            total = item.total;
        }

        @Override public int getId() { return id; }
        @Override public String getUrl() { return url; }
        @Override public String getFile() { return file; }
        @Override public Map<String, String> getHeaders() { return headers; }
        @Override public Status getStatus() { return status; }
        @Override public long getDownloaded() { return downloaded; }
        @Override public long getTotal() { return total; }
        @Override public Error getError() { return error; }

        @Override
        public int getProgress() {
            if (status == Status.COMPLETED) return 100;
            return total > 0 ? (int) (downloaded * 100 / total) : -1;
        }
    }

    private static final class Block implements DownloadBlock {
        private final int downloadId;
        private final long endByte;
        private final long downloadedBytes;

        Block(int downloadId, long endByte, long downloadedBytes) {
            this.downloadId = downloadId;
            this.endByte = endByte;
            this.downloadedBytes = downloadedBytes;
        }

        @Override public int getDownloadId() { return downloadId; }
        @Override public int getBlockPosition() { return 0; }
        @Override public long getStartByte() { return 0; }
        @Override public long getEndByte() { return endByte; }
        @Override public long getDownloadedBytes() { return downloadedBytes; }
    }
}
