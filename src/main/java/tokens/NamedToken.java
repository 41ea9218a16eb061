/*
 * A marker object compared by identity, since equals is not overridden; a token named "x" prints
 * as "<x>".
 */
package tokens;

/** A unique marker value, told apart by identity and shown by its name. */
public final class NamedToken {
    public final String name;
    // Which kind of token this is, as the callers pass it.
    public final int kind;

    public NamedToken(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
