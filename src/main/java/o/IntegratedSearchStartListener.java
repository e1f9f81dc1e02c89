/*
 * Declares a single method that takes an IntegratedSearchStartFragment to inject into.
 */
package o;

import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment;

public interface IntegratedSearchStartListener {

    void injectIntegratedSearchStartFragment(IntegratedSearchStartFragment integratedSearchStartFragment);
}
