package o;

import com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment;

/**
 * Injection entry point for DetailNewsParentFragment members: the component fills the fields.
 */
public interface DetailNewsParentFragment_GeneratedInjector {
    void injectDetailNewsParentFragment(DetailNewsParentFragment detailNewsParentFragment);
}
