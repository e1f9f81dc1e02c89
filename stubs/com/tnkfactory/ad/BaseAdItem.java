// Stand-in for the ad SDK (not served): the ad server is not part of this build, so loading an
// item always ends, on the main thread, with FAIL_NO_AD (or FAIL_NO_PLACEMENT_ID).
package com.tnkfactory.ad;

import android.os.Handler;
import android.os.Looper;

final class BaseAdItem {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BaseAdItem() {
    }

    static void loadNothing(AdItem item, AdListener listener) {
        String placementId = item.getPlacementId();
        AdError error = placementId == null || placementId.isEmpty() ? AdError.FAIL_NO_PLACEMENT_ID : AdError.FAIL_NO_AD;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onError(item, error);
            }
        });
    }
}
