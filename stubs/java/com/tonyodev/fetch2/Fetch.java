// Stand-in for Fetch2 (not available here): a handle on the process-wide download store. Every
// getInstance gives a new handle with its own listeners; closing it drops them, not the downloads.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.ArrayList;
import java.util.List;

public final class Fetch {

    private final FetchEngine engine;
    private final List<FetchListener> listeners = new ArrayList<>();
    private volatile boolean closed;

    private Fetch(FetchEngine engine) {
        this.engine = engine;
    }

    /** The store is set up by the first configuration given; later ones only open new handles. */
    public static Fetch getInstance(FetchConfiguration configuration) {
        return new Fetch(FetchEngine.get(configuration));
    }

    /** onEnqueued and onError may be null. */
    public void enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
        checkOpen();
        engine.enqueue(request, onEnqueued, onError);
    }

    public synchronized void addListener(FetchListener listener) {
        checkOpen();
        listeners.add(listener);
        engine.addListener(listener);
    }

    public synchronized void removeListener(FetchListener listener) {
        checkOpen();
        if (listeners.remove(listener)) engine.removeListener(listener);
    }

    public void getDownloads(Func<List<Download>> func) {
        checkOpen();
        engine.getDownloads(func);
    }

    public void pause(int id) {
        checkOpen();
        engine.pause(id);
    }

    public void resume(int id) {
        checkOpen();
        engine.resume(id);
    }

    public void retry(int id) {
        checkOpen();
        engine.retry(id);
    }

    /** Drops the download from the list; the file stays. */
    public void remove(int id) {
        checkOpen();
        engine.remove(id);
    }

    public synchronized void close() {
        if (closed) return;
        closed = true;
        for (FetchListener listener : listeners) engine.removeListener(listener);
        listeners.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Fetch instance has been closed");
    }
}
