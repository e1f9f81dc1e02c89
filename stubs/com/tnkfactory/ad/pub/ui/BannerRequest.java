// Stand-in for the ad SDK's banner ad controller (not served): loads like the feed ad controller
// (the request answers that there is no ad), and once an ad is shown reports its impression
// through a sender thread when the banner is first drawn.
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.BannerAdView;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdResponse;
import com.tnkfactory.ad.pub.device.ResourceFetchTask;
import com.tnkfactory.ad.pub.device.ResultCallback;

public class BannerRequest extends AdBaseController {
    public final BannerAdView bannerView;
    public ViewGroup container;
    public View anchorView;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public DelayedSender delayedSender;
    public int adType;

    public BannerRequest(AdItem adItem, String placementId) {
        super(placementId);
        this.bannerView = (BannerAdView) adItem;
        this.container = bannerView;
        this.anchorView = bannerView;
    }

    @Override
    public void load(final Context context) {
        if (!hasPlacementId()) {
            notifyError(bannerView, AdError.FAIL_NO_PLACEMENT_ID);
            return;
        }
        if (state != 0) {
            notifyError(bannerView, AdError.FAIL_DUP_LOAD);
            return;
        }
        state = 1;
        new ResourceFetchTask(context).fetch(placementId, adType, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                adData = (AdResponse) result;
                if (adData == null || adData.failed) {
                    state = 0;
                    notifyError(bannerView, adData == null ? AdError.FAIL_NO_AD : adData.getError());
                    return;
                }
                state = 2;
                notifyLoad(bannerView);
                sendImpressionOnDraw(context, true);
            }

            @Override
            public void onError(Throwable th) {
                state = 0;
                Logger.e("error #2102 : " + th.toString());
                notifyError(bannerView, AdError.FAIL_SYSTEM);
            }
        });
    }

    /** Reports the impression once, on the first draw of the anchor view. */
    public void sendImpressionOnDraw(Context context, boolean immediate) {
        if (delayedSender == null) {
            delayedSender = new DelayedSender(this, context.getApplicationContext());
            delayedSender.start();
        }
        preDrawListener = new SendOnPreDrawListener(this, immediate);
        anchorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void release() {
        super.release();
        if (delayedSender != null) {
            delayedSender.quitSafely();
            delayedSender = null;
        }
    }

    /** A thread whose message 0 tracks the owner's impression. */
    public static class DelayedSender extends HandlerThread implements Handler.Callback {
        public final BannerRequest owner;
        public final Context context;
        public Handler handler;

        public DelayedSender(BannerRequest owner, Context context) {
            super("BannerRequest");
            this.owner = owner;
            this.context = context;
        }

        public void sendDelayed(long delayMillis) {
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessageDelayed(0, delayMillis);
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                owner.trackImpression(context);
                return true;
            }
            return false;
        }
    }
}
