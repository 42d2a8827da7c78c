// Stand-in for OkHttp's closeQuietly helper.
package closing;

import java.io.Closeable;
import java.io.IOException;

public final class ProxyCloser {
    private ProxyCloser() {}

    /** Closes, ignoring an IOException. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing quietly
        }
    }
}
