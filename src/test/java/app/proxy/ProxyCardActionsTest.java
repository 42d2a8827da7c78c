/*
 * Robolectric tests for a proxy card's Copy, Share and Open buttons, its optional source line and
 * its copy icon. click starts MainActivity once per test against a local PoolServer serving one tg
 * link, located through the "proxybox.source" system property. It waits for loading to finish,
 * then clicks the labelled button and idles the main looper so posted work runs. stop closes the
 * server and clears the property so tests do not see each other's source. The last two tests need
 * no server: a bare Composer renders one card, and the copy icon is parsed from IconCache.
 */
package app.proxy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import app.StartApp;
import app.actions.Composer;
import app.data.ProxyEntry;
import app.util.IconCache;
import app.vector.path.*;
import com.syvaza.proxybox.MainActivity;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import proxysource.PoolServer;

@RunWith(RobolectricTestRunner.class)
public class ProxyCardActionsTest {
    /**
     * QUERY is shared so the Open test can build the https form of the same link.
     */
    static final String QUERY = "proxy?server=127.0.0.5&port=443&secret=dd00", LINK = "tg://" + QUERY;
    PoolServer server;
    Activity activity;
    View root;

    @After public void stop() {
        if (server != null) server.close();
        System.clearProperty("proxybox.source");
    }

    /** Starts the app on a one-proxy pool (once), then clicks the card's button labelled label. */
    void click(String label) throws Exception {
        // A null root means this is the test's first click. Later clicks reuse the same activity
        // and screen, which the two Open clicks rely on.
        if (root == null) {
            server = new PoolServer((LINK + "\n").getBytes(StandardCharsets.UTF_8), 200);
            System.setProperty("proxybox.source", server.url());
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartApp.awaitResult(root = activity.getWindow().getDecorView());
        }
        ProxyStartTest.button(root, label).performClick();
        shadowOf(getMainLooper()).idle();
    }

    List<String> texts() {
        return StartApp.texts(root, new ArrayList<>());
    }

    @Test public void copyPutsTheLinkOnTheClipboardAndShowsTheSnackbar() throws Exception {
        click("Copy");
        // The first clip item holds exactly the tg link, and a confirmation text appears on
        // screen.
        assertEquals(LINK, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(texts().contains("Proxy link copied"));
    }

    @Test public void shareStartsTheChooserWithTheLink() throws Exception {
        click("Share");
        // Share starts a chooser titled "Share proxy" that wraps a plain-text ACTION_SEND intent
        // carrying the link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(List.of(Intent.ACTION_CHOOSER, "Share proxy", Intent.ACTION_SEND, "text/plain", LINK),
                List.of(chooser.getAction(), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString(), send.getAction(), send.getType(),
                        send.getStringExtra(Intent.EXTRA_TEXT)));
    }

    @Test public void openViewsTheLinkAndFallsBackToHttpsWhenNoAppTakesTg() throws Exception {
        click("Open");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, LINK), List.of(view.getAction(), view.getDataString()));
        String https = "https://t.me/" + QUERY;
        // With checkActivities on, starting an intent that nothing resolves fails. Since only the
        // https form gets a resolver here, the second Open must fall back to the https link.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(https)), new ResolveInfo());
        click("Open");
        assertEquals(https, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test public void cardWithoutASourceShowsNoSourceLine() {
        // The source is a single space, and the expected texts show that such a blank source
        // produces no source line, only host, ":port" and the three buttons. The three callbacks
        // are no-ops.
        FrameLayout frame = new FrameLayout(activity = Robolectric.setupActivity(Activity.class));
        activity.setContentView(root = frame);
        Function0 none = () -> Unit.INSTANCE;
        new Composer(frame, (c, changed) -> {
            ProxyComposables.proxyCard(new ProxyEntry("h", 2, "s", LINK, " "), none, none, none, (Composer) c, 0);
            return Unit.INSTANCE;
        }, Map.of()).compose();
        assertEquals(List.of("h", ":2", "Copy", "Share", "Open"), texts());
    }

    @Test public void copyIconParsesIntoItsNodes() {
        // The icon's first path parses to 25 nodes; the first four are checked for absolute and
        // relative commands, and the last is Close.
        ImageVector icon = (ImageVector) IconCache.COPY_ICON.getValue();
        List<PathNode> nodes = icon.paths.get(0).nodes;
        assertEquals(List.of(25, new MoveTo(16, 1), new LineTo(4, 1), new RelativeCurveTo(-1.1f, 0, -2, 0.9f, -2, 2), new RelativeVerticalTo(14),
                Close.INSTANCE), List.of(nodes.size(), nodes.get(0), nodes.get(1), nodes.get(2), nodes.get(3), nodes.get(24)));
    }
}
