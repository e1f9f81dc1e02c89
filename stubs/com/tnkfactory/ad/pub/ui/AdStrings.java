// Stand-in for the ad SDK's own labels (not served; its texts are not in this build): the
// system's own words where one fits, else empty.
package com.tnkfactory.ad.pub.ui;

import android.content.res.Resources;

public final class AdStrings {
    private static AdStrings instance;

    public final String alertTitle = "";
    public final String alertMessage = "";
    /** Closes the video ad. */
    public final String alertNegative;
    /** Goes on playing it. */
    public final String alertPositive;
    public final String actionLabel = "";

    private AdStrings() {
        Resources system = Resources.getSystem();
        alertNegative = system.getString(android.R.string.cancel);
        alertPositive = system.getString(android.R.string.ok);
    }

    public static AdStrings getInstance() {
        if (instance == null) {
            instance = new AdStrings();
        }
        return instance;
    }
}
