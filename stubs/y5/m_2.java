// Stand-in for datatransport's LogResponse: a is nextRequestWaitMillis, read from the JSON answer.
package y5;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

/**
 * a reads the top-level object's nextRequestWaitMillis, skipping other fields; if it is absent, it
 * throws IOException.
 */
public final class m_2 {
    public final long a;

    public m_2(long a) {
        this.a = a;
    }

    public static m_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new m_2(Long.parseLong(json.nextString()));
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis");
        } finally {
            json.close();
        }
    }
}
