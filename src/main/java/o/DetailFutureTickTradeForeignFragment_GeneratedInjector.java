package o;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment;

/**
 * Injection entry point for DetailFutureTickTradeForeignFragment members: the component fills the fields.
 */
public interface DetailFutureTickTradeForeignFragment_GeneratedInjector {
    void injectDetailFutureTickTradeForeignFragment(DetailFutureTickTradeForeignFragment detailFutureTickTradeForeignFragment);
}
