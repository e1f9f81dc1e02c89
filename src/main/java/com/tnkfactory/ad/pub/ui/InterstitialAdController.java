/*
 * Loads and shows a full-screen interstitial ad for one placement. load checks its preconditions
 * and fetches an AdResponse through CacheFetchTask, moving state from 0 to 1 and then to 2, or
 * back to 0. onAttach needs state 2: it adds an OverlayView to the window and, on a later UI pass,
 * fills it with an AdPopupView. Closing the popup goes through InterstitialListenerAdapter, which
 * resets state to 0 and releases adData, so load must run again before the next show.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.InterstitialAdItem;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.device.CacheFetchTask;
import com.tnkfactory.ad.pub.device.ResultCallback;

// state: 0 idle, 1 loading, 2 loaded, 3 showing
public class InterstitialAdController extends AdBaseController {

    /**
     * Item passed to every listener callback. The constructor casts it, so a non-interstitial
     * AdItem throws ClassCastException.
     */
    public InterstitialAdItem adItem;

    public InterstitialAdController(AdItem adItem, String placementId) {
        super(placementId);
        this.adItem = (InterstitialAdItem) adItem;
    }

    @Override
    public void load(final Context context) {
        // The checks run in this order, so a missing placement id is reported even while a load is
        // already in progress.
        if (!hasPlacementId()) {
            notifyError(this.adItem, AdError.FAIL_NO_PLACEMENT_ID);
        }
        else if (this.state != 0) {
            notifyError(this.adItem, AdError.FAIL_DUP_LOAD);
        }
        else if (!isLoadAllowed(context)) {
            notifyError(this.adItem, AdError.FAIL_CANCELED);
        }
        else {
            this.state = 1;
            ViewUtils.ScreenSize screenSize = ViewUtils.getScreenSize(context);
            CacheFetchTask task = new CacheFetchTask(context);
            // An orientation code of 0 is forwarded as 0, and any other value as 1.
            task.execute(this.placementId, (screenSize.orientation == 0) ? 0 : 1, new ResultCallback() {
                @Override
                public void onError(Throwable t) {
                    InterstitialAdController.this.state = 0;
                    Logger.e("error #2102 : " + t.toString());
                    notifyError(InterstitialAdController.this.adItem, AdError.FAIL_SYSTEM);
                }

                @Override
                public void onSuccess(Object result) {
                    AdResponse ar = (AdResponse) result;
                    // adData is stored even for a failed response; onAttach cannot use it because
                    // state goes back to 0.
                    InterstitialAdController.this.adData = ar;
                    if (ar == null || ar.failed) {
                        InterstitialAdController.this.state = 0;
                        // A null result is reported as FAIL_NO_AD; otherwise the response supplies
                        // its own error.
                        AdError adError = (ar == null) ? AdError.FAIL_NO_AD : ar.getError();
                        notifyError(InterstitialAdController.this.adItem, adError);
                        return;
                    }
                    InterstitialAdController.this.state = 2;
                    notifyLoad(InterstitialAdController.this.adItem);
                }
            });
        }
    }

    @Override
    public void onAttach(final Context context) {
        if (this.state == 3) {
            notifyError(this.adItem, AdError.FAIL_DUP_SHOW);
        }
        else if (this.state == 1 || this.state == 0) {
            notifyError(this.adItem, AdError.FAIL_SHOW_BEFORE_LOAD);
        }
        else {
            // State becomes 3 before the window is added, so a second call during show gets
            // FAIL_DUP_SHOW. If show returns false, state drops back to 2 so the loaded ad can
            // still be shown later.
            this.state = 3;
            final OverlayView view = new OverlayView(context);
            boolean configChanged = view.show(this.adData.enabled);
            if (!configChanged) {
                this.state = 2;
                notifyError(this.adItem, AdError.FAIL_FINISHED_ACTIVITY);
            }
            else {
                // The popup is built in a posted task so the overlay size is read on a later pass
                // of the UI thread, after the window add has been handled.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = view.getContext();
                        int[] dimens = view.getViewSize();
                        AdResponse rs = InterstitialAdController.this.adData;

                        AdPopupView popup;
                        try {
                            popup = new AdPopupView(context, dimens[0], dimens[1], rs);
                        } catch (Exception e) {
                            e.printStackTrace();
                            popup = null;
                        }
                        // A constructor exception and an uninitialised popup are treated alike.
                        // The overlay is removed, the ad's images are freed and the controller
                        // returns to state 0, so the ad must be loaded again.
                        if (popup == null || !popup.initialized) {
                            view.dismiss();
                            InterstitialAdController.this.state = 0;
                            AdResponse current = InterstitialAdController.this.adData;
                            if (current != null) {
                                current.images.clear();
                                InterstitialAdController.this.adData = null;
                            }
                            notifyError(InterstitialAdController.this.adItem, AdError.FAIL_AD_FRAME);
                        }
                        else {
                            popup.listener2 = new InterstitialListenerAdapter(InterstitialAdController.this);
                            popup.extraData = InterstitialAdController.this.extras;
                            // In landscape the popup sits in a centred wrapper sized by
                            // getViewSize; in portrait it fills the overlay.
                            if (view.landscape) {
                                int contentDimens[] = view.getViewSize();
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        contentDimens[0], contentDimens[1]);
                                params.gravity = Gravity.CENTER;
                                FrameLayout wrapper = new FrameLayout(view.getContext());
                                wrapper.setLayoutParams(params);
                                view.addView(wrapper);
                                wrapper.addView(popup);
                            }
                            else {
                                view.addView(popup);
                            }
                            popup.show();
                            // serverTime is in seconds: for example, 5 schedules AutoCloseTask
                            // after 5000 ms, and 0 or less turns auto close off.
                            final long autoClose = popup.adData2.serverTime;
                            if (autoClose > 0) {
                                popup.closeRunnable = new AutoCloseTask(popup);
                                popup.handler.postDelayed(popup.closeRunnable, autoClose * 1000);
                            }
                            InterstitialAdController.this.saveLastLoadTime(context);
                        }
                    }
                });
            }
        }
    }

}
