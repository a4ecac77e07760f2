// Stand-in for Fetch2 (not available here): a one-argument callback.
package com.tonyodev.fetch2core;

public interface Func<T> {
    void call(T result);
}
