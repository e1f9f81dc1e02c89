// Stand-in for the ad SDK's dialog button labels (not served): the system's own words.
package com.tnkfactory.ad.pub.ui;

import android.content.res.Resources;

public final class ProviderBinding {
    private static ProviderBinding instance;

    public final String okText;
    public final String cancelText;

    private ProviderBinding() {
        Resources system = Resources.getSystem();
        okText = system.getString(android.R.string.ok);
        cancelText = system.getString(android.R.string.cancel);
    }

    public static ProviderBinding getInstance() {
        if (instance == null) {
            instance = new ProviderBinding();
        }
        return instance;
    }
}
