// Stand-in for OkHttp's HTTP/2 frame reader: reads frames from a byte source.
package http;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProxyFrameReader implements Closeable {
    private final DataInputStream source;

    public ProxyFrameReader(InputStream source) {
        this.source = new DataInputStream(source);
    }

    /**
     * Reads one frame (9-byte header: 24-bit length, type, flags, stream id; then the payload, skipped);
     * false when the source ends before a frame. With requireSettings, a frame other than SETTINGS (type 4)
     * is an IOException.
     */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        int first = source.read();
        if (first < 0) {
            return false;
        }
        int length = first << 16 | source.readUnsignedShort();
        int type = source.readUnsignedByte();
        source.readUnsignedByte();
        source.readInt();
        if (requireSettings && type != 4) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        source.readFully(new byte[length]);
        return true;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
