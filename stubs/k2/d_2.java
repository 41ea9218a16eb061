// Stand-in for androidx.credentials' GetCredentialException: a type and a message.
package k2;

public class d_2 extends Exception {
    public final String type;

    public d_2(String type, String message) {
        super(message);
        this.type = type;
    }
}
