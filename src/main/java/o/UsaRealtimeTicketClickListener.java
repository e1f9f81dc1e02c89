/*
 * Click listener bound to one US realtime ticket bottom sheet. It ignores the clicked view and
 * calls the dialog's static handleClick with that dialog.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;

public final class UsaRealtimeTicketClickListener implements View.OnClickListener {
    public final UsaRealtimeTicketBottomSheetDialog dialog;

    public UsaRealtimeTicketClickListener(UsaRealtimeTicketBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UsaRealtimeTicketBottomSheetDialog.handleClick(this.dialog);
    }
}
