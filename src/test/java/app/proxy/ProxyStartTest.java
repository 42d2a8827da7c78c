/*
 * End-to-end Robolectric tests of the start screen. Each test serves a proxy pool body from a
 * local PoolServer, or a raw HttpServer, points "proxybox.source" at it, starts MainActivity, and
 * waits through StartApp.awaitResult for the loaded texts. link builds one tg proxy line, views
 * collects views of a type from a tree, and button finds a view by its text and climbs to the
 * first ancestor with a click listener. The tests cover the status line and cards, HTTP and
 * connection errors with retry, an empty pool, and refreshing to a new batch through its loading
 * state.
 */
package app.proxy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import app.StartApp;
import com.sun.net.httpserver.HttpServer;
import com.syvaza.proxybox.MainActivity;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import proxysource.PoolServer;

@RunWith(RobolectricTestRunner.class)
public class ProxyStartTest {
    PoolServer server;

    @After public void stop() {
        if (server != null) server.close();
        System.clearProperty("proxybox.source");
    }

    /**
     * Each line ends in "\n", so concatenated links form a pool body with one link per line;
     * callers trim when comparing against a copied link.
     */
    static String link(String host, int port) {
        return "tg://proxy?server=" + host + "&port=" + port + "&secret=dd00112233445566778899aabbccddeeff\n";
    }

    View start(String body, int status) throws Exception {
        server = new PoolServer(body.getBytes(StandardCharsets.UTF_8), status);
        System.setProperty("proxybox.source", server.url());
        return Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    /**
     * Walks depth first, adding a view before its children, so the result follows the layout
     * order.
     */
    static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /**
     * Starts at the first TextView whose text equals the label exactly, so a label that is not on
     * screen throws from get().
     */
    static View button(View root, String label) {
        for (View v = views(root, android.widget.TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().equals(label)).findFirst().get(); ; v = (View) v.getParent())
            if (v.hasOnClickListeners()) return v;
    }

    @Test public void startShowsTheBatchWithItsPoolStatusAndCards() throws Exception {
        server = new PoolServer(new byte[0], 200);
        int live = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/.*", "$1"));
        server.body = ("# pool\n" + link("127.0.0.1", live) + link("127.0.0.1", live) + link("localhost", 1)
                + "https://t.me/proxy?server=127.0.0.2&port=2&secret=ee01\n" + link("127.0.0.3", 0) + "junk\n")
                .getBytes(StandardCharsets.UTF_8);
        System.setProperty("proxybox.source", server.url());
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Three cards remain: the duplicate collapses, and the port-0 link, the "# pool" line and
        // "junk" are left out, while the https link is accepted. Only the server's own port
        // answers, hence "1 working". The source line shows the pool server's host.
        List<String> texts = StartApp.awaitResult(root);
        assertEquals(List.of("ProxyBox", "1 working of 3 in the pool", "source: 127.0.0.1", "Get a new batch"),
                List.of(texts.get(0), texts.get(2), texts.get(3), texts.get(4)));
        assertEquals(3, texts.stream().filter(t -> t.equals("Copy")).count());
        for (String hostPort : new String[] {"127.0.0.1\n:" + live, "localhost\n:1", "127.0.0.2\n:2"})
            assertTrue(String.join("\n", texts).contains(hostPort + "\nsource: 127.0.0.1\nCopy\nShare\nOpen"));
        assertTrue(button(root, "Get a new batch").isEnabled() && button(root, "Copy").isEnabled());
    }

    @Test public void errorsShowTheirReasonAndRefreshRetries() throws Exception {
        // An HTTP 503 shows its reason, a combined error message and a retry button labelled "Get
        // 10 proxies".
        View root = start(link("127.0.0.1", 1), 503);
        List<String> texts = StartApp.awaitResult(root);
        assertTrue(texts.containsAll(List.of("Proxy source answered HTTP 503", "Get 10 proxies",
                "Couldn't load proxies.\nProxy source answered HTTP 503")));
        // After the server closes, a direct socket to its port captures the platform's
        // refused-connection text, so the expected message matches exactly on any runtime.
        int port = java.net.URI.create(server.url()).getPort();
        server.close();
        server = null;
        // The reason ends in the platform's own text for a refused connection.
        String refused = assertThrows(java.net.ConnectException.class, () -> new java.net.Socket("127.0.0.1", port)).getMessage();
        button(root, "Get 10 proxies").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartApp.awaitResult(root).contains("Couldn't load proxies.\nProxy source unreachable: " + refused));
    }

    @Test public void emptyBatchShowsItsMessage() throws Exception {
        // A body with no valid link gives a pool count of 0, the empty message and no cards.
        List<String> texts = StartApp.awaitResult(start("no proxies today\n", 200));
        assertTrue(texts.containsAll(List.of("0 proxies in the pool", "No proxies available right now \u2014 try again later.")));
        assertFalse(texts.contains("Copy"));
    }

    @Test public void refreshLoadsANewBatch() throws Exception {
        StringBuilder pool = new StringBuilder();
        // Fifteen links are served, but the first batch shows only 10 cards.
        for (int i = 1; i <= 15; i++) pool.append(link("127.0.0." + i, 1));
        View root = start(pool.toString(), 200);
        assertEquals(10, StartApp.awaitResult(root).stream().filter(t -> t.equals("Copy")).count());
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks on the latch for up to 30 seconds, which keeps the refresh in its
        // loading state while the screen is checked. Switching the property after start makes the
        // refresh fetch from this server.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", ex -> {
            try { answer.await(30, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { throw new RuntimeException(e); }
            byte[] body = link("localhost", 7).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        slow.start();
        System.setProperty("proxybox.source", "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
        View refresh = button(root, "Get a new batch");
        refresh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While loading, the refresh button and all cards are gone, two progress bars show, and
        // the first bar's parent is disabled.
        List<String> loading = StartApp.texts(root, new ArrayList<>());
        assertFalse(loading.contains("Get a new batch") || loading.contains("Copy"));
        assertEquals(2, views(root, ProgressBar.class, new ArrayList<>()).size());
        assertFalse(((ViewGroup) views(root, ProgressBar.class, new ArrayList<>()).get(0).getParent()).isEnabled());
        // Releasing the latch lets the response finish, and the new batch holds a single
        // localhost:7 card.
        answer.countDown();
        List<String> texts = StartApp.awaitResult(root);
        // The server is stopped only after the result is shown, so the response is not cut off.
        slow.stop(0);
        assertEquals(List.of("1 proxies in the pool", "source: 127.0.0.1", "Get a new batch", "localhost", ":7"), texts.subList(2, 7));
        // Copy on the refreshed card puts the trimmed link on the clipboard and shows the
        // confirmation text.
        button(root, "Copy").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link("localhost", 7).trim(), root.getContext().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(StartApp.texts(root, new ArrayList<>()).contains("Proxy link copied"));
    }
}
