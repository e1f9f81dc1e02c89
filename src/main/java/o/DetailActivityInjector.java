package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

/**
 * Injection entry point for DetailActivity: the activity component implements it, and
 * Hilt_DetailActivity calls it once a context is available.
 */
public interface DetailActivityInjector {
    void injectDetailActivity(DetailActivity activity);
}
