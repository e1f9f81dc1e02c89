package o;

import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment;

/**
 * Injection entry point for IntegratedSearchCommunityFragment members: the component fills the fields.
 */
public interface IntegratedSearchCommunityFragment_GeneratedInjector {
    void injectIntegratedSearchCommunityFragment(IntegratedSearchCommunityFragment integratedSearchCommunityFragment);
}
