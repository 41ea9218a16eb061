package pb;

/** Why an authorization of the sign-in plugin failed. */
public enum c_2 {
    AUTHORIZE_FAILURE
}
