package o;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;

/**
 * Injection entry point for IntegratedSearchAiKeywordFragment members: the component fills the fields.
 */
public interface AiKeywordFragmentInjector {
    void injectAiKeywordFragment(IntegratedSearchAiKeywordFragment integratedSearchAiKeywordFragment);
}
