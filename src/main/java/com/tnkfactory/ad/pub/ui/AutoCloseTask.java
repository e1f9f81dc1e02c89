/*
 * Closes the given popup with CLOSE_AUTO and no out animation; an auto-played video still goes
 * through the confirmation dialog first.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.AdListener;

public class AutoCloseTask implements Runnable {
    public final AdPopupView adView;

    @Override
    public void run() {
        adView.clearAnimations(AdListener.CLOSE_AUTO, false);
    }

    public AutoCloseTask(AdPopupView adView) {
        this.adView = adView;
    }
}
