package ads;

import com.adivery.sdk.AdiveryListener;

/**
 * Receives the SDK's events for every placement. An error drops the placement from the prepared
 * set, so a later shouldPrepare allows it again.
 */
public final class AdsGlobalListener extends AdiveryListener {
    public AdsGlobalListener() {
    }

    @Override
    public void onError(String placementId, String reason) {
        AdiveryAdsManager.prepared.remove(placementId);
    }
}
