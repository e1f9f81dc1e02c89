/*
 * Forwards each click, ignoring the clicked view, to the static
 * UsaRealtimeTicketBottomSheetDialog.onTicketClick with the dialog instance given at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;

public final class UsaRealtimeTicketSelectListener implements View.OnClickListener {
    public UsaRealtimeTicketSelectListener(UsaRealtimeTicketBottomSheetDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        UsaRealtimeTicketBottomSheetDialog.onTicketClick(this.dialog);
    }

    public final UsaRealtimeTicketBottomSheetDialog dialog;
}
