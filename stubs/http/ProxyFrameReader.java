// Stand-in for OkHttp's HTTP/2 frame reader (declaration only).
package http;

import java.io.Closeable;
import java.io.IOException;

public class ProxyFrameReader implements Closeable {
    /** Reads one frame and hands it to the handler; false at the end of the stream. */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return false;
    }

    @Override
    public void close() throws IOException {
    }
}
