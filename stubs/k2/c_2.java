// Stand-in for androidx.credentials' CredentialManagerCallback: a result or an error, once.
package k2;

public interface c_2 {
    void onResult(Object result);

    void onError(Exception error);
}
