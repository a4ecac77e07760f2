// Stand-in for Fetch2 (not available here): why a download or an enqueue failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    CONNECTION_TIMED_OUT,
    HTTP_NOT_FOUND,
    /** Any other HTTP error status. */
    REQUEST_NOT_SUCCESSFUL,
    /** A download with the same id (same url and file) is already in the list. */
    REQUEST_ALREADY_EXIST
}
