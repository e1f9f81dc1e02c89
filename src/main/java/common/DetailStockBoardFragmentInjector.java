/*
 * Static helpers that assign a Braze tracker and an Amplitude tracker directly into the matching
 * fields of a DetailStockBoardFragment, one field per method.
 */
package common;

import com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class DetailStockBoardFragmentInjector implements Injector<DetailStockBoardFragment> {
    /**
     * Overwrites any tracker already set; passing null clears the field.
     */
    public static void injectBrazeTracker(DetailStockBoardFragment detailStockBoardFragment, o.BrazeAnalytics brazeTracker) {
        detailStockBoardFragment.brazeTracker = brazeTracker;
    }

    public static void injectAmplitudeTracker(DetailStockBoardFragment detailStockBoardFragment, AmplitudeTracker amplitudeTracker) {
        detailStockBoardFragment.amplitudeTracker = amplitudeTracker;
    }
}
