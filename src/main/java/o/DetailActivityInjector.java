package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Injection entry point for DetailActivity members: the component fills the fields.
 */
public interface DetailActivityInjector {
    void injectDetailActivity(DetailActivity detailActivity);
}
