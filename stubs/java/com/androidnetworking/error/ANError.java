// Stand-in for Fast Android Networking (not available here): the error a failed request emits.
package com.androidnetworking.error;

public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private final String errorDetail;
    private final int errorCode;
    private final String errorBody;

    public ANError(String message, String errorDetail, int errorCode, String errorBody, Throwable cause) {
        super(message, cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** The HTTP status, 0 when no response came back. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The response body text, null when there was none. */
    public String getErrorBody() {
        return errorBody;
    }

    /** CONNECTION_ERROR, RESPONSE_FROM_SERVER_ERROR or PARSE_ERROR. */
    public String getErrorDetail() {
        return errorDetail;
    }
}
