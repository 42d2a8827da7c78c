// Stand-in for OkHttp's HTTP/2 connection (declaration only).
package http;

import java.io.IOException;

public class ProxyConnection {
    /** Closes the connection with the given error codes and cause. */
    public void finish(int connectionCode, int streamCode, IOException cause) {
    }
}
