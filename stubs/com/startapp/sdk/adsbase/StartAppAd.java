// Stand-in for the StartApp SDK's ad object: loads and shows synchronously, no network, no real ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

public class StartAppAd extends Ad {
    public enum AdMode { FULLPAGE, REWARDED_VIDEO }

    public final Context context;
    public AdMode mode;
    public boolean ready;
    public VideoListener videoListener;

    public StartAppAd(Context context) {
        this.context = context;
    }

    // Answers at once: the ad asked for, or a failure when init got no app id.
    public boolean loadAd(AdMode mode, AdPreferences prefs, AdEventListener listener) {
        this.mode = mode;
        if (StartAppSDK.appId == null || StartAppSDK.appId.isEmpty()) {
            ready = false;
            errorMessage = "StartAppSDK is not initialized with an app id";
            listener.onFailedToReceiveAd(this);
            return false;
        }
        ready = true;
        errorMessage = null;
        listener.onReceiveAd(this);
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    // A ready ad is displayed, its video (rewarded mode) completes, and it is hidden; it can be shown once.
    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            errorMessage = "ad is not ready";
            listener.adNotDisplayed(this);
            return false;
        }
        listener.adDisplayed(this);
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        listener.adHidden(this);
        ready = false;
        return true;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
