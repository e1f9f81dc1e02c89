// Stand-in for the ad SDK's full-screen ad request (not served): answers that there is no ad (see
// NoAdResponse).
package com.tnkfactory.ad.pub.device;

import android.content.Context;

public class CacheFetchTask {
    public CacheFetchTask(Context context) {
    }

    public void execute(String placementId, int adType, ResultCallback callback) {
        NoAdResponse.answer(callback);
    }
}
