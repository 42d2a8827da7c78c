/*
 * Tests that starting MainActivity sets up the ads SDK once per process, and that a failed setup
 * is logged without stopping the start. Before each test, the manager's and the SDK's static
 * fields are reset. One listener that records rewarded loads is then registered, so that listener
 * sits first in the SDK's list.
 */
package ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.ViewGroup;
import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryListener;
import com.syvaza.proxybox.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import ui.ComposeView;

// The ads block runs once per process and Robolectric keeps static state across tests, so each test starts from a fresh process state.
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    /**
     * The application context of this app is a ContextWrapper rather than an Application, so setup
     * fails with the ClassCastException that the second test expects.
     */
    public static class NonApplicationContextApp extends Application {
        @Override public Context getApplicationContext() { return new ContextWrapper(this); }
    }

    final List<String> prepared = new ArrayList<>();

    @Before public void freshProcess() {
        AdiveryAdsManager.initialized = false;
        AdiveryAdsManager.appContext = null;
        AdiveryAdsManager.prepared.clear();
        Adivery.application = null;
        Adivery.appId = null;
        Adivery.listeners.clear();
        Adivery.addGlobalListener(new AdiveryListener() {
            @Override public void onRewardedAdLoaded(String id) { prepared.add(id); }
        });
    }

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
        return a;
    }

    @Test public void startConfiguresAdsOncePerProcess() {
        Application app = start().getApplication();
        assertTrue(AdiveryAdsManager.initialized);
        assertSame(app, AdiveryAdsManager.appContext);
        assertSame(app, Adivery.application);
        assertEquals("REPLACE_WITH_PROXYBOX_APP_ID", Adivery.appId);
        assertTrue(Adivery.listeners.get(1) instanceof AdsGlobalListener);
        assertEquals(List.of("REPLACE_WITH_REWARDED_PLACEMENT_ID"), prepared);
        // Clearing the app id shows whether a second start sets the SDK up again. The id stays
        // null, no listener is added beyond the two, and no second rewarded load is recorded.
        Adivery.appId = null;
        start();
        assertNull(Adivery.appId);
        assertEquals(2, Adivery.listeners.size());
        assertEquals(1, prepared.size());
    }

    @Test @Config(application = NonApplicationContextApp.class)
    public void failedInitIsLoggedAndStartGoesOn() {
        start();
        // The warning is the first entry under the manager's tag. initialized is set even though
        // setup failed, and no placement was prepared.
        ShadowLog.LogItem w = ShadowLog.getLogsForTag("AdiveryAdsManager").get(0);
        assertEquals(Log.WARN, w.type);
        assertEquals("Adivery init failed \u2014 actions proceed without ads", w.msg);
        assertTrue(w.throwable instanceof ClassCastException);
        assertTrue(AdiveryAdsManager.initialized);
        assertNull(Adivery.appId);
        assertTrue(prepared.isEmpty());
    }
}
