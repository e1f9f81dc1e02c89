/*
 * Callback contract that hands a DetailStockBoardFragment to an implementation for setup.
 */
package o;

import com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment;

public interface DetailStockBoardFragmentInjector {
    void setupFragment(DetailStockBoardFragment detailStockBoardFragment);
}
