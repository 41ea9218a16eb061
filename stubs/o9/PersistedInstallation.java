// Stand-in for Firebase installations' persisted store: the installation id in one file (l()).
package o9;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PersistedInstallation {
    private final File file;

    public PersistedInstallation(File dir) {
        this.file = new File(dir, "PersistedInstallation.json");
    }

    public File l() {
        return file;
    }

    String read() throws IOException {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    void write(String fid) throws IOException {
        // Only the bare id is written here; Firebase keeps a JSON object of several fields.
        Files.write(file.toPath(), fid.getBytes(StandardCharsets.UTF_8));
    }
}
