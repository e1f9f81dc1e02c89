/*
 * Ad popup that closes on a back key release, on a layout whose shape no longer matches the ad, or
 * on request. While an auto-played video is present, closing first asks for confirmation.
 * clearAnimations is the single close path. It may divert into a confirmation dialog. Otherwise it
 * dismisses the enclosing OverlayView and reports the close type to listener2, either at once or,
 * when animated, through AnimationEndTask after outAnimation ends. onKeyDown and onKeyUp share
 * backPressed, so a back release counts only after a back press reached this view.
 */
package com.tnkfactory.ad.pub.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.pub.AdDialogController;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.VideoView;

import java.util.ArrayList;

public class AdPopupView extends BaseAdLayout {
    public static final int DEFAULT_TYPE;
    /**
     * Pending close callback on handler. It is removed and cleared on every close that gets past
     * the video confirmation check.
     */
    public Runnable closeRunnable = null;
    /**
     * Close type used when back is released, taken from the ad's timeout value. A negative value
     * makes back do nothing, while the key is still consumed.
     */
    public int pendingCloseType;
    /**
     * Set by a back key press and used up by the matching release. A release without an earlier
     * press on this view is ignored.
     */
    public boolean backPressed = false;

    static {
        DEFAULT_TYPE = 0;
    }

    public AdPopupView(Context context, int startAnimResId, int endAnimResId, AdResponse ad) {
        super(context, startAnimResId, endAnimResId, ad, true);
        this.pendingCloseType = ad.timeout;
    }

    @Override
    public void release() {
        // Watches later layouts. b is 1 when the new bounds are taller than wide, else 0. A
        // mismatch with adData2.adType closes the popup as CLOSE_SIMPLE without animation.
        // autoPlayed is cleared first so this close skips the video confirmation dialog.
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int newLeft, int newTop, int newRight, int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int b = ((newRight - newLeft) < (newBottom - newTop)) ? 1 : 0;
                if (AdPopupView.this.adData2.adType != b) {
                    AdPopupView.this.autoPlayed = false;
                    AdPopupView.this.clearAnimations(AdListener.CLOSE_SIMPLE, false);
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.backPressed) {
            this.backPressed = false;
            if (this.pendingCloseType >= 0) {
                // finish true lets the out animation run when one is set.
                clearAnimations(this.pendingCloseType, true);

            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records the press; the close happens on the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.backPressed = true;
            return true;
        }
        return false;
    }

    @Override
    public void clearAnimations(final int closeType, final boolean finish) {
        // While an auto-played video is present, closing first pauses it and asks the user. The
        // close goes ahead only from the negative button.
        if (this.autoPlayed) {
            // Looks up the video by a stored identifier. If the result is not a VideoView, the
            // dialog is skipped and the popup closes directly.
            View view = this.viewHolder.findView(StringDecryptor.decryptString("c77c179fed549e"));
            final VideoView videoView;
            if (view instanceof VideoView) {
                videoView = (VideoView) view;
            } else {
                videoView = null;
            }
            if (videoView != null) {
                videoView.playing = false;
                videoView.pause();
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(getContext());
                localBuilder.setTitle(Html.fromHtml(AdStrings.getInstance().alertTitle));
                localBuilder.setMessage(AdStrings.getInstance().alertMessage);
                // Clearing autoPlayed before re-entering makes the second call skip this dialog
                // and run the real close with the same arguments.
                localBuilder.setNegativeButton(Html.fromHtml(AdStrings.getInstance().alertNegative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdPopupView.this.autoPlayed = false;
                        AdPopupView.this.clearAnimations(closeType, finish);
                    }
                });
                // Resumes playback and shows the controller briefly; the popup stays open.
                localBuilder.setPositiveButton(Html.fromHtml(AdStrings.getInstance().alertPositive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        videoView.playing = true;
                        if (videoView.playToggle != null) {
                            videoView.playToggle.setChecked(true);
                        }
                        if (videoView.controller != null) {
                            videoView.controller.resume();
                            videoView.hideControllerDelayed(700L);
                        }
                    }
                });
                // Not cancelable, so the dialog cannot be dismissed without choosing one of its
                // two buttons.
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                return;
            }
        }
        // From here the popup is really closing, so any pending close callback is dropped to avoid
        // a second close.
        super.clearAnimations(closeType, finish);
        if (this.closeRunnable != null) {
            this.handler.removeCallbacks(this.closeRunnable);
            this.closeRunnable = null;
        }
        OverlayView container = findContainer(getParent());
        // Without an OverlayView ancestor nothing is dismissed and listener2 is not told.
        if (container == null) {
            return;
        }
        container.setBackgroundColor(0);
        // Closes at once when no animation was asked for, none is set, or the close type is
        // CLOSE_EXIT. The listener is told right after dismissal.
        if ((!finish) || (this.outAnimation == null) || (closeType == AdListener.CLOSE_EXIT)) {
            container = findContainer(getParent());
            if (container != null) {
                container.dismiss();
            }
            if (this.listener2 != null) {
                this.listener2.onClose(closeType);
            }
            return;
        }
        // Hides dialog controller children before the out animation runs.
        for (View child : (ArrayList<View>) (ArrayList) ViewUtils.findChildrenOfType(this, AdDialogController.class)) {
            child.setVisibility(View.GONE);
        }
        // Posted so the animation starts on a later pass. AnimationEndTask runs after
        // outAnimation's duration and does the dismissal and the listener call.
        post(new Runnable() {
            @Override
            public void run() {
                AdPopupView.this.setVisibility(View.GONE);
                AdPopupView.this.postDelayed(new AnimationEndTask(AdPopupView.this, closeType), AdPopupView.this.outAnimation.getDuration());
                AdPopupView.this.startAnimation(AdPopupView.this.outAnimation);
            }
        });
    }

    /**
     * Walks up the parent chain and returns the nearest OverlayView ancestor, or null when there
     * is none.
     */
    public final OverlayView findContainer(ViewParent paramViewParent) {
        while (paramViewParent != null) {
            if ((paramViewParent instanceof OverlayView)) {
                return (OverlayView) paramViewParent;
            }
            paramViewParent = paramViewParent.getParent();
        }
        return null;
    }
}
