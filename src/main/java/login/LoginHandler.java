/*
 * Base of the native and web login handlers, giving them one shared check of a login result's
 * values.
 */
package login;

import android.os.Bundle;

import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;

/** Checks the values a login returned against the request before the request is completed. */
public abstract class LoginHandler {
    /**
     * Throws ServiceException for an error the server reported, and SdkException for values that
     * answer another request or hold no access token.
     */
    public void validateResult(LoginRequest request, Bundle values) {
        String error = values.getString("error");
        String code = values.getString("error_code");
        // Either key alone marks a server error. It is checked before the state, so an error
        // result need not echo the request's state.
        if (error != null || code != null) {
            // A code that is absent or not an optionally signed integer becomes -1. Example: "190"
            // gives 190, and "abc" gives -1.
            int errorCode = code != null && code.matches("-?\\d+") ? Integer.parseInt(code) : -1;
            throw new ServiceException(new RequestError(errorCode, error, values.getString("error_message")));
        }
        // A result with no state value also fails here, because equals(null) is false.
        if (!request.state.equals(values.getString("state"))) {
            throw new SdkException("Login result does not answer this request");
        }
        if (values.getString("access_token") == null) {
            throw new SdkException("Login result holds no access token");
        }
    }
}
