package app;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;

/**
 * Injection entry point for IntegratedSearchLearningFragment members: the component fills the fields.
 */
public interface IntegratedSearchLearningFragmentInjector {
    void inject(IntegratedSearchLearningFragment integratedSearchLearningFragment);
}
