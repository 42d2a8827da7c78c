// Stand-in for a public proxy-list source: a small HTTP server on 127.0.0.1 serving a pool file.
package proxysource;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves one body with one status at http://127.0.0.1:PORT/pool.txt on an ephemeral port. Run
 * alone it serves the file named on its command line, else stubs/proxysource/pool.txt.
 */
public final class PoolServer implements AutoCloseable {
    /** The pool file shipped beside this class, relative to the project folder. */
    public static final String POOL_FILE = "stubs/proxysource/pool.txt";

    private final HttpServer server;
    /** The body served; may be replaced between requests. */
    public volatile byte[] body;
    public volatile int status;

    public PoolServer(byte[] body, int status) throws IOException {
        this.body = body;
        this.status = status;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = this.body;
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(this.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    /** Serves the file at path with status 200. */
    public static PoolServer serve(String path) throws IOException {
        return new PoolServer(Files.readAllBytes(Paths.get(path)), 200);
    }

    /** The URL of the pool. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pool.txt";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        PoolServer server = serve(args.length > 0 ? args[0] : POOL_FILE);
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
