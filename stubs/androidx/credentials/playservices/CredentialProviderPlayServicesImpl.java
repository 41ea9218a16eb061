// Stand-in for androidx.credentials' Play services provider: its Companion and the two lambda
// bridges that hand a task's value to the provider's Kotlin callbacks.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(p2.c_2 callback, Object value) {
        callback.invoke(value);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(p2.e_2 callback, Object value) {
        callback.invoke(value);
    }
}
