/*
 * Stores a supplied AmplitudeTracker straight into the public field of an AssetChooserActivity;
 * the static setter is the only thing here.
 */
package o;

import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity;

public final class AssetChooserActivityMembersInjector implements MembersInjector<AssetChooserActivity> {
    public static void injectAmplitudeTracker(AssetChooserActivity assetChooserActivity, AmplitudeTracker amplitudeTracker) {
        assetChooserActivity.amplitudeTracker = amplitudeTracker;
    }
}
