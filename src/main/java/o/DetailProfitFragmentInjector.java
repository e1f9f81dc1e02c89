package o;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

/**
 * Injection entry point for DetailProfitFragment members: the component fills the fields.
 */
public interface DetailProfitFragmentInjector {
    void inject(DetailProfitFragment detailProfitFragment);
}
