// Stand-in for the ad SDK's listener (not served): what an ad item reports. Each callback only
// logs unless overridden.
package com.tnkfactory.ad;

public abstract class AdListener {
    public static final int CLOSE_SIMPLE = 0;
    public static final int CLOSE_AUTO = 1;
    public static final int CLOSE_EXIT = 2;
    public static final int VIDEO_VERIFY_FAILED_ERROR = -1;

    /** The tag the default callbacks log under. */
    public String logTag() {
        return "AdListener";
    }

    public void onLoad(AdItem item) {
        Logger.d(logTag() + " onLoad");
    }

    public void onShow(AdItem item) {
        Logger.d(logTag() + " onShow");
    }

    public void onClick(AdItem item) {
        Logger.d(logTag() + " onClick");
    }

    public void onClose(AdItem item, int type) {
        Logger.d(logTag() + " onClose " + type);
    }

    public void onError(AdItem item, AdError error) {
        Logger.d(logTag() + " onError " + error);
    }

    public void onVideoCompletion(AdItem item, int verifyCode) {
        Logger.d(logTag() + " onVideoCompletion " + verifyCode);
    }
}
