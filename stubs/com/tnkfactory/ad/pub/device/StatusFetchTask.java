// Stand-in for the ad SDK's native ad request (not served): answers that there is no ad (see
// NoAdResponse).
package com.tnkfactory.ad.pub.device;

import android.content.Context;

public class StatusFetchTask {
    public StatusFetchTask(Context context) {
    }

    public void request(String placementId, int adType, ResultCallback callback) {
        NoAdResponse.answer(callback);
    }
}
