/*
 * A callback that is handed a UsaRealtimeTicketBottomSheetDialog through its one method.
 */
package o;

import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;

public interface UsaRealtimeTicketDialogListener {
    void onTicketDialog(UsaRealtimeTicketBottomSheetDialog dialog);
}
