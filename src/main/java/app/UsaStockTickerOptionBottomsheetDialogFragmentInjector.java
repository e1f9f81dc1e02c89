package app;

import com.torlavia.stockplus.ui.favorite.group.UsaStockTickerOptionBottomsheetDialogFragment;

/**
 * Injection entry point for UsaStockTickerOptionBottomsheetDialogFragment members: the component fills the fields.
 */
public interface UsaStockTickerOptionBottomsheetDialogFragmentInjector {
    void injectUsaStockTickerOptionBottomsheetDialogFragment(UsaStockTickerOptionBottomsheetDialogFragment usaStockTickerOptionBottomsheetDialogFragment);
}
