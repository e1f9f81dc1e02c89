/*
 * Single-method callback that receives the FenvoZaExportDialogFragment through onExport.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;

public interface FenvoZaExportCallback {
    void onExport(FenvoZaExportDialogFragment fragment);
}
