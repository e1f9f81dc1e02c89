package o;

import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;

/**
 * Injection entry point for DetailOrderbookFragment members: the component fills the fields.
 */
public interface DetailOrderbookFragment_GeneratedInjector {
    void injectDetailOrderbookFragment(DetailOrderbookFragment detailOrderbookFragment);
}
