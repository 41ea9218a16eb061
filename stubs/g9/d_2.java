// Stand-in for Firebase encoders' ObjectEncoder: writes a value's fields to an encoder context.
package g9;

public interface d_2 {
    void a(Object value, Object context);
}
