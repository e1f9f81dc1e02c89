/*
 * Field injector for StrictNewsFragment: injectAmplitudeTracker writes the given tracker straight
 * into the fragment's amplitudeTracker field.
 */
package o;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public final class FavoriteGroupsResponse implements TapGestureDetectorKtdetectTapGestures219<StrictNewsFragment> {
    public static void injectAmplitudeTracker(StrictNewsFragment fragment, FenvoZaKey40 amplitudeTracker) {
        fragment.amplitudeTracker = amplitudeTracker;
    }
}
