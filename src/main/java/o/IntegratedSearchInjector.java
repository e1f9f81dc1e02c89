/*
 * Declares the one injection entry point for IntegratedSearchActivity.
 */
package o;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

public interface IntegratedSearchInjector {
    void inject(IntegratedSearchActivity activity);
}
