package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment;

/**
 * Sends a view click to the dialog's confirm handler.
 */
public final class TwoButtonDialogClickListener
  implements View.OnClickListener
{
  public final CheckableTwoButtonDialogFragment dialog;
  
  public TwoButtonDialogClickListener(CheckableTwoButtonDialogFragment dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Any click on the attached view counts as a confirm.
    CheckableTwoButtonDialogFragment.onConfirmClick(this.dialog);
  }
}
