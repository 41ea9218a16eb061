/*
 * Completes a request from the native app's result. Success stores the values with null error
 * fields; failure stores the error fields with null values.
 */
package login;

import android.os.Bundle;

/** Handles the result of a login through the native app. */
public final class NativeLoginHandler extends LoginHandler {
    public void onSuccess(LoginRequest request, Bundle values) {
        request.complete(values, null, null, null);
    }

    public void onFailure(LoginRequest request, String errorType, String errorMessage, String errorCode) {
        request.complete(null, errorType, errorMessage, errorCode);
    }
}
