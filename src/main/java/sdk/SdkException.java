/*
 * Unchecked base for the SDK's errors, so callers need not declare them.
 */
package sdk;

/** An error of the login SDK. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
