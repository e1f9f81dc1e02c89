package o;

import com.torlavia.stockplus.ui.search.KoreaSearchFragment;

/**
 * Injection entry point for KoreaSearchFragment members: the component fills the fields.
 */
public interface LastSearch {
    void inject(KoreaSearchFragment koreaSearchFragment);
}
