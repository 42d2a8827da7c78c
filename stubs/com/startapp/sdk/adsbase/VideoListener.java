// Stand-in for the StartApp SDK's rewarded-video listener.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
