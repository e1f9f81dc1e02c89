// Stand-in for the ad SDK's listener of a shown full-screen ad (not served): the ad layout tells
// it when the ad is shown, clicked, closed and when its video ends.
package com.tnkfactory.ad.pub.ui;

public interface AdCloseListener {
    void onClose(int code);

    void onShown();

    /** The ad was clicked. */
    void onReady();

    void onVideoCompletion(int errorCode);
}
