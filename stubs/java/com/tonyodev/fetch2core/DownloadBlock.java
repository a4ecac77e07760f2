// Stand-in for Fetch2 (not available here): the byte range of a download one transfer writes.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    int getBlockPosition();

    long getStartByte();

    /** Last byte of the block, -1 when the size is unknown. */
    long getEndByte();

    long getDownloadedBytes();
}
