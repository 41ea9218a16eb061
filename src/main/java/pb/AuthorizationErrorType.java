/*
 * Has one constant, so every authorization error carries AUTHORIZE_FAILURE.
 */
package pb;

/** Why an authorization of the sign-in plugin failed. */
public enum AuthorizationErrorType {
    AUTHORIZE_FAILURE
}
