/*
 * Checks the StartIO adapter under Robolectric against a StartAppSDK whose static context, appId
 * and returnAds fields show how it was started. The @Before method clears those statics, since
 * they outlive each test. One shared rewarded callback records every event as a string in events
 * and keeps the delivered AdShower in shower, so tests can assert the full event order. adiveryLog
 * returns the last message logged under the Adivery tag, letting tests check that failures are
 * logged as well as reported.
 */
package com.adivery.sdk.networks.startio;

import static org.junit.Assert.*;

import android.content.Context;
import com.adivery.sdk.AdShower;
import com.adivery.sdk.AdiveryRewardedCallback;
import com.startapp.sdk.adsbase.StartAppSDK;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartIOAdapterTest {
    final StartIOAdapter adapter = new StartIOAdapter();
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Holds "loaded", "shown", "closed", "reward true" or "reward false", or a raw failure reason,
     * in the order the callbacks fire.
     */
    final List<String> events = new ArrayList<>();
    AdShower shower;
    final AdiveryRewardedCallback callback = new AdiveryRewardedCallback() {
        @Override public void onAdLoaded(AdShower s) { shower = s; events.add("loaded"); }
        @Override public void onAdLoadFailed(String reason) { events.add(reason); }
        @Override public void onAdShown() { events.add("shown"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdRewarded(boolean rewarded) { events.add("reward " + rewarded); }
    };

    @Before public void sdkNotInitialized() {
        StartAppSDK.context = null;
        StartAppSDK.appId = null;
        // returnAds starts true so that initWithAppId can see a successful start turn it false.
        StartAppSDK.returnAds = true;
    }

    static String adiveryLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Adivery");
        // Null when nothing was logged under the tag, which is how a successful start is asserted.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test public void initWithAppId() throws Exception {
        adapter.start(ctx, new JSONObject().put("app_id", "app-1"));
        assertSame(ctx, StartAppSDK.context);
        assertEquals("app-1", StartAppSDK.appId);
        assertFalse(StartAppSDK.returnAds);
        assertNull(adiveryLog());
        assertEquals("startIO:abc", adapter.getAdUnitKey("abc", null));
    }

    @Test public void initWithoutAppIdLogsAndSkipsInit() {
        adapter.start(ctx, new JSONObject());
        assertNull(StartAppSDK.context);
        assertTrue(StartAppSDK.returnAds);
        assertEquals("StartIO init failed: not app_id found", adiveryLog());
    }

    @Test public void rewardedLoadShowReward() throws Exception {
        adapter.start(ctx, new JSONObject().put("app_id", "app-1"));
        adapter.getRewardedLoader().load(ctx, adapter.getConfig(), callback, null);
        assertTrue(shower.isReady());
        assertEquals("StartIO", shower.getNetworkName());
        shower.show(null);
        // One show call must emit shown, the reward and closed in that order, after which the
        // shower is no longer ready.
        assertEquals(List.of("loaded", "shown", "reward true", "closed"), events);
        assertFalse(shower.isReady());
    }

    @Test public void fullPageLoadAndShow() throws Exception {
        adapter.start(ctx, new JSONObject().put("app_id", "app-1"));
        adapter.getInterstitialLoader().load(ctx, adapter.getConfig(), callback, null);
        assertTrue(shower instanceof FullPageAdShower);
        shower.show(null);
        assertEquals(List.of("loaded", "shown", "closed"), events);
        assertFalse(shower.isReady());
    }

    @Test public void fullPageLoadFailureIsLoggedAndReported() {
        adapter.start(ctx, new JSONObject());
        adapter.getInterstitialLoader().load(ctx, adapter.getConfig(), callback, null);
        String msg = "StartIO failed to load ad: StartAppSDK is not initialized with an app id";
        // Without an app id the load fails at once: only the reason is recorded, no shower
        // arrives, and the same text is the last Adivery log.
        assertEquals(List.of(msg), events);
        assertNull(shower);
        assertEquals(msg, adiveryLog());
    }
}
