package o;

import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;

/**
 * Injection entry point for DetailNewsFragment members: the component fills the fields.
 */
public interface DetailNewsFragmentInjector {
    void injectDetailNewsFragment(DetailNewsFragment detailNewsFragment);
}
