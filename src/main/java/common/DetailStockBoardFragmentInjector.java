package common;

import com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment;

/**
 * Sets tracker fields on DetailStockBoardFragment. Each must run before the fragment uses that
 * tracker.
 */
public final class DetailStockBoardFragmentInjector implements FieldInjector<DetailStockBoardFragment> {
    public static void injectBrazeTracker(DetailStockBoardFragment detailStockBoardFragment, BrazeTracker brazeTracker) {
        detailStockBoardFragment.brazeTracker = brazeTracker;
    }

    public static void injectAmplitudeTracker(DetailStockBoardFragment detailStockBoardFragment, AmplitudeTracker amplitudeTracker) {
        detailStockBoardFragment.amplitudeTracker = amplitudeTracker;
    }
}
