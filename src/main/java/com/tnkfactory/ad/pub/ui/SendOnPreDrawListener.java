/*
 * Waits for the owner's anchor view to be about to draw, then unregisters this pre-draw listener
 * and triggers the owner's delayed sender. Failures are caught and logged with a message chosen by
 * the ad type.
 */
package com.tnkfactory.ad.pub.ui;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.tnkfactory.ad.Logger;

/**
 * Removes itself on the first pre-draw and triggers the owner's delayed sender.
 */
public class SendOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final boolean immediate;
    public final BannerRequest owner;

    public SendOnPreDrawListener(BannerRequest owner, boolean immediate) {
        this.owner = owner;
        this.immediate = immediate;
    }

    @Override
    public boolean onPreDraw() {
        try {
            // Unregistering first makes the trigger run only on the first pre-draw.
            owner.anchorView.getViewTreeObserver().removeOnPreDrawListener(owner.preDrawListener);
            owner.preDrawListener = null;
            if (owner.delayedSender != null) {
                // When immediate is true, the sender is asked to send after 300 ms; otherwise
                // message 0 is sent right away on a handler built lazily on the sender's looper.
                if (immediate) {
                    owner.delayedSender.sendDelayed(300L);
                } else {
                    Handler h = owner.delayedSender.handler;
                    if (h == null) {
                        h = new Handler(owner.delayedSender.getLooper(), owner.delayedSender);
                        owner.delayedSender.handler = h;
                    }
                    h.sendEmptyMessage(0);
                }
            }
        } catch (Exception e) {
            int type = owner.adType;
            Logger.e(type == 3
                ? StringDecryptor.decryptString("e4790f98ec43d163f26c24413bfc3bf08edf100d2b57d18c1419")
                : StringDecryptor.decryptString("e4790f98ec43d163f26c24413bfc3bf08edf100d364ad18c1417b86c5ff6a935305ccf59a28323f65f328c4abb")
            );
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
