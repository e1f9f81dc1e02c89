// Stand-in for the ad SDK's full-screen ad (not served): no ad is ever loaded (see BaseAdItem).
package com.tnkfactory.ad;

import android.content.Context;

public class InterstitialAdItem implements AdItem {
    private final String placementId;
    private AdListener listener;

    public InterstitialAdItem(Context context, String placementId) {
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
