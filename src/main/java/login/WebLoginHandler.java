/*
 * Turns a web dialog result into a request completion.
 */
package login;

import android.os.Bundle;

import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;

/** Handles the result of a login through the web dialog. */
public final class WebLoginHandler extends LoginHandler {
    /** Completes the request with the values, or with the error when there is one. */
    public void complete(LoginRequest request, Bundle values, SdkException error) {
        if (error == null) {
            request.complete(values, null, null, null);
        } else if (error instanceof ServiceException) {
            RequestError requestError = ((ServiceException) error).error;
            request.complete(null, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
        } else {
            // Other SDK errors give only a message, leaving type and code null.
            request.complete(null, null, error.getMessage(), null);
        }
    }
}
