/*
 * Declares the member-injection entry point for FenvoZaActivity instances.
 */
package common;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;

public interface FenvoZaInjector {
    void inject(FenvoZaActivity activity);
}
