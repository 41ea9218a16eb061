// Stand-in for androidx.core's FontsContractCompat, the client of a downloadable-font provider: the
// font for a request is the file that the provider serves at content://<authority>/<query>.
package androidx.core.provider;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static ByteBuffer fetchFont(Context context, FontRequest request) throws IOException {
        // The query is a URI path here; androidx.core queries the provider with it instead.
        Uri uri = new Uri.Builder().scheme("content").authority(request.getProviderAuthority()).appendPath(request.getQuery()).build();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException("No font from " + request);
            }
            return ByteBuffer.wrap(in.readAllBytes());
        }
    }
}
