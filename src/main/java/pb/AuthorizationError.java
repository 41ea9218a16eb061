/*
 * Immutable error record. The constructor's parameter names give the meaning of fields a, b and c.
 */
package pb;

/** The sign-in plugin's answer to a failed authorization: its type a, message b and details c. */
public final class AuthorizationError {
    public final AuthorizationErrorType a;
    public final String b;
    public final Object c;

    public AuthorizationError(AuthorizationErrorType type, String message, Object details) {
        this.a = type;
        this.b = message;
        this.c = details;
    }
}
