/*
 * Drives a full start of the app under Robolectric and dumps what the screen shows. texts walks
 * the view tree, and awaitResult pumps the main looper until a result marker appears. start sets
 * up the proxy source, captures the screen and afterwards restores the source property.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.syvaza.proxybox.MainActivity;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import proxysource.PoolServer;

/**
 * Starts MainActivity as the app runs it, against -Dproxybox.source or else the stub source; runs
 * the main looper until the batch or the error shows, prints the screen's texts in order and
 * writes target/screen.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The texts on screen, in view-tree order. */
    public static List<String> texts(View view, List<String> out) {
        // Pre-order walk: the text of a shown TextView comes before the texts of its children, and
        // hidden TextViews are left out.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Runs the main looper until a batch, an empty batch or an error shows; the screen's texts. */
    public static List<String> awaitResult(View root) throws InterruptedException {
        // The wait gives up after 60 seconds and then returns whatever texts are showing, so a
        // load that never finishes ends the wait without failing the test.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Runs everything queued on the main looper, so the screen reflects the latest state
            // before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = texts(root, new ArrayList<>());
            String all = String.join("\n", texts);
            if (all.contains("Get a new batch") || all.contains("Couldn't load proxies.") || System.currentTimeMillis() > end) {
                return texts;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void start() throws Exception {
        String given = System.getProperty("proxybox.source", "");
        // The stub pool server is started only when no source was given, and the property is then
        // pointed at it.
        PoolServer server = given.isEmpty() ? PoolServer.serve(PoolServer.POOL_FILE) : null;
        if (server != null) {
            System.setProperty("proxybox.source", server.url());
        }
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();
            System.out.println("proxybox.source = " + System.getProperty("proxybox.source"));
            for (String text : awaitResult(decor)) {
                System.out.println(text);
            }
            // Measures and lays out the decor again at its current size with exact specs, so that
            // the drawing below uses settled bounds.
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            new java.io.File("target").mkdirs();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screenshot: target/screen.png");
        } finally {
            // Only a source that this test set up is closed and cleared. A source passed in with
            // -D stays set.
            if (server != null) {
                server.close();
                System.clearProperty("proxybox.source");
            }
        }
    }
}
