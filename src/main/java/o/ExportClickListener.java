/*
 * A click listener that forwards each click to the export dialog fragment's static option handler,
 * passing the fragment and flag fixed when the listener was built.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;

public final class ExportClickListener implements View.OnClickListener {
  public final FenvoZaExportDialogFragment fragment;

  public final boolean flag;

  public ExportClickListener(FenvoZaExportDialogFragment fragment, boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is ignored; only the stored pair decides the outcome.
    FenvoZaExportDialogFragment.onExportOptionClick(fragment, flag);
  }
}
