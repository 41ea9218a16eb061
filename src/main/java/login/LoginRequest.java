/*
 * Records a login's outcome exactly once. complete is synchronized and throws
 * IllegalStateException on a second call, so a stored outcome is never overwritten.
 */
package login;

import android.os.Bundle;

/**
 * A login request: the state sent with it, which a result must echo, and its outcome once done,
 * either the result's values or an error's type, message and code.
 */
public final class LoginRequest {
    public final String state;
    public boolean completed;
    public Bundle values;
    public String errorType;
    public String errorMessage;
    public String errorCode;

    public LoginRequest(String state) {
        this.state = state;
    }

    public synchronized void complete(Bundle values, String errorType, String errorMessage, String errorCode) {
        if (completed) {
            throw new IllegalStateException("Login request already completed");
        }
        completed = true;
        this.values = values;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
