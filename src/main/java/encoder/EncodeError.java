/*
 * A checked exception that carries the error type along with its message and cause; onEncodeError
 * receives it.
 */
package encoder;

/** An error the encoder reports to its callback. */
public class EncodeError extends Exception {
    public final int type; // the kind of error, as the encoder reported it

    public EncodeError(int type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
