// Stand-in for the ad SDK's ad requests (not served): the ad server is not part of this build,
// so every request answers, on the main thread, that there is no ad (a null response).
package com.tnkfactory.ad.pub.device;

import android.os.Handler;
import android.os.Looper;

final class NoAdResponse {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAdResponse() {
    }

    static void answer(ResultCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(null));
        }
    }
}
