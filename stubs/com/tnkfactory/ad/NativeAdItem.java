// Stand-in for the ad SDK's native ad (not served): no ad is ever loaded (see BaseAdItem), so
// the image view is empty and impressions are not sent anywhere.
package com.tnkfactory.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NativeAdItem implements AdItem {
    private final String placementId;
    private AdListener listener;

    public NativeAdItem(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        BaseAdItem.loadNothing(this, listener);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    /** The id of the loaded ad; empty while none is loaded. */
    public String getTransactionId() {
        return "";
    }

    public View getImageView(Context context) {
        return new ImageView(context);
    }

    /** The view whose clicks count as clicks on the ad. */
    public void setAdEventView(ViewGroup view) {
        view.setOnClickListener(v -> {
            if (listener != null && isLoaded()) {
                listener.onClick(this);
            }
        });
    }

    /** Reports the impression of a loaded ad; with none loaded there is nothing to report. */
    public void sendImpression(Context context) {
        if (isLoaded() && listener != null) {
            listener.onShow(this);
        }
    }
}
