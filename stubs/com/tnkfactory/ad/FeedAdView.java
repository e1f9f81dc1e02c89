// Stand-in for the ad SDK's feed ad view (not served): an empty frame; no ad is ever loaded
// (see BaseAdItem).
package com.tnkfactory.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedAdView extends FrameLayout implements AdItem {
    private final String placementId;
    private AdListener listener;

    public FeedAdView(Context context, String placementId) {
        super(context);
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
}
