package o;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

/**
 * Injection entry point for StrictNewsFragment members: the component fills the fields.
 */
public interface StrictNewsFragment_GeneratedInjector {
    void injectFragment(StrictNewsFragment strictNewsFragment);
}
