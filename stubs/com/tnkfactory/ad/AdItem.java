// Stand-in for the ad SDK (not served): an ad placement that can be loaded.
package com.tnkfactory.ad;

public interface AdItem {
    String getPlacementId();

    void setListener(AdListener listener);

    void load();

    boolean isLoaded();
}
