/*
 * Carries one server error; only the message is private and is read through getErrorMessage with
 * its fallback.
 */
package sdk;

/** An error that the server returned for a request: its code, type and message. */
public final class RequestError {
    public final int errorCode;
    public final String errorType;
    private final String errorMessage;

    public RequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    /** The server's message, or the error type where it sent none. */
    public String getErrorMessage() {
        // With message and type both null the result is null; with message null and type "T" it is
        // "T".
        return errorMessage != null ? errorMessage : errorType;
    }
}
