/*
 * Declares the injection entry point for IntegratedSearchLearningFragment instances.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;

public interface LearningFragmentInjector {
   void inject(IntegratedSearchLearningFragment fragment);
}
