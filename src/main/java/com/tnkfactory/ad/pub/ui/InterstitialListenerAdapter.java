/*
 * Relays popup events back to its InterstitialAdController, turning them into the controller's
 * notify methods or direct AdListener calls.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.InterstitialAdItem;
import com.tnkfactory.ad.pub.AdResponse;

public class InterstitialListenerAdapter implements AdCloseListener {

    public final InterstitialAdController privateOwner;

    public InterstitialListenerAdapter(InterstitialAdController owner) {
        privateOwner = owner;
    }

    @Override
    public void onClose(int code) {
        // Resetting state to 0 and dropping adData lets load run again; the images are cleared
        // before the response is released.
        privateOwner.state = 0;
        AdResponse response = privateOwner.adData;
        if (response != null) {
            response.images.clear();
            privateOwner.adData = null;
        }
        InterstitialAdItem item = privateOwner.adItem;
        AdListener listener = privateOwner.listener;
        // The listener may be unset, in which case the close produces no callback.
        if (listener != null) {
            listener.onClose(item, code);
        }
    }

    @Override
    public void onShown() {
        privateOwner.notifyShow(privateOwner.adItem);
    }

    @Override
    public void onReady() {
        // The popup's ready event is reported to the app as a click.
        privateOwner.notifyClick(privateOwner.adItem);
    }

    @Override
    public void onVideoCompletion(int errorCode) {
        InterstitialAdItem item = privateOwner.adItem;
        AdListener listener = privateOwner.listener;
        if (listener != null) {
            listener.onVideoCompletion(item, errorCode);
        }
    }
}
