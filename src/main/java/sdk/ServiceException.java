/*
 * The exception message is fixed at construction from getErrorMessage; the error itself stays on a
 * public field.
 */
package sdk;

/** An error that the server reported, with its RequestError. */
public class ServiceException extends SdkException {
    public final RequestError error;

    public ServiceException(RequestError error) {
        super(error.getErrorMessage());
        this.error = error;
    }
}
