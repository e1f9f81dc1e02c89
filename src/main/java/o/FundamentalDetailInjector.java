package o;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Injection entry point for FundamentalDetailActivity members: the component fills the fields.
 */
public interface FundamentalDetailInjector {
    void inject(FundamentalDetailActivity fundamentalDetailActivity);
}
