/*
 * Finishes an animated popup close after the out animation. It dismisses the nearest OverlayView
 * ancestor if one exists, then reports closeType to the popup's listener2 when set.
 */
package com.tnkfactory.ad.pub.ui;

public class AnimationEndTask implements Runnable {
    public final AdPopupView adView;
    public final int closeType;

    @Override
    public void run() {
        OverlayView container = ((AdPopupView) adView).findContainer(adView.getParent());

        if (container != null) {
            container.dismiss();
        }

        AdCloseListener listener = ((AdPopupView) adView).listener2;
        if (listener != null) {
            listener.onClose(closeType);
        }
    }

    public AnimationEndTask(AdPopupView adView, int closeType) {
        this.adView = adView;
        this.closeType = closeType;
    }
}
