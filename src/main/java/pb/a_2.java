package pb;

/** The sign-in plugin's answer to a failed authorization: its type a, message b and details c. */
public final class a_2 {
    public final c_2 a;
    public final String b;
    public final Object c;

    public a_2(c_2 type, String message, Object details) {
        this.a = type;
        this.b = message;
        this.c = details;
    }
}
