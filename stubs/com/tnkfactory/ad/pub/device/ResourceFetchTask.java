// Stand-in for the ad SDK's feed ad request (not served): answers that there is no ad (see
// NoAdResponse).
package com.tnkfactory.ad.pub.device;

import android.content.Context;

public class ResourceFetchTask {
    public ResourceFetchTask(Context context) {
    }

    public void fetch(String placementId, int adType, ResultCallback callback) {
        NoAdResponse.answer(callback);
    }
}
