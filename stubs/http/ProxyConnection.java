// Stand-in for OkHttp's HTTP/2 connection: records how it was closed.
package http;

import java.io.IOException;

public class ProxyConnection {
    /** The codes and cause of the last finish; connectionCode 0 until then. */
    public int connectionCode;
    public int streamCode;
    public IOException cause;

    /** Closes the connection with the given error codes and cause. */
    public void finish(int connectionCode, int streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
    }
}
