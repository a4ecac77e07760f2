// Stand-in for Fetch2 (not available here): a snapshot of one download.
package com.tonyodev.fetch2;

import java.util.Map;

public interface Download {
    int getId();

    String getUrl();

    String getFile();

    Map<String, String> getHeaders();

    Status getStatus();

    /** 0-100, -1 when the size is unknown. */
    int getProgress();

    long getDownloaded();

    /** Size in bytes, -1 when unknown. */
    long getTotal();

    Error getError();
}
