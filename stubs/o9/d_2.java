// Stand-in for Firebase's FirebaseInstallations: the id kept in its store c, made anew (random)
// when the store has none.
package o9;

import java.util.UUID;

public final class d_2 implements e_2 {
    public final PersistedInstallation c;

    public d_2(PersistedInstallation c) {
        this.c = c;
    }

    @Override
    public synchronized x7.j_2 getId() {
        try {
            String fid = c.read();
            if (fid == null) {
                // The id is hex here; Firebase makes a 22-character base64 id.
                fid = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                c.write(fid);
            }
            return x7.j_2.forResult(fid);
        } catch (java.io.IOException error) {
            return x7.j_2.forException(error);
        }
    }
}
