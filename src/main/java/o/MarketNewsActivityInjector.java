package o;

import com.torlavia.stockplus.view.activity.news.MarketNewsActivity;

/**
 * Injection entry point for MarketNewsActivity members: the component fills the fields.
 */
public interface MarketNewsActivityInjector {
    void injectMarketNewsActivity(MarketNewsActivity marketNewsActivity);
}
