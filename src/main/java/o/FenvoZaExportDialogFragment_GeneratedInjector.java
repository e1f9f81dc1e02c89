package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;

/**
 * Injection entry point for FenvoZaExportDialogFragment members: the component fills the fields.
 */
public interface FenvoZaExportDialogFragment_GeneratedInjector {
    void inject(FenvoZaExportDialogFragment fenvoZaExportDialogFragment);
}
