// Stand-in for the ad SDK's check before an MRAID close is carried out (not served): the creative
// may always close itself.
package com.tnkfactory.ad.pub.mraid;

public final class ViewableCheck {
    private ViewableCheck() {
    }

    public static boolean check() {
        return true;
    }
}
