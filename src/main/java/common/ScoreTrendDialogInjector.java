/*
 * Declares a single inject method that takes a FundamentalScoreTrendDialogFragment and returns
 * nothing.
 */
package common;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;

public interface ScoreTrendDialogInjector {
    void inject(FundamentalScoreTrendDialogFragment fundamentalScoreTrendDialogFragment);
}
