/*
 * Injection helper whose single member writes the given dispatcher straight into the dialog's
 * globalPref field, with no null check.
 */
package o;

import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;

public final class BottomSheetDialogInjector implements Injector<UsaRealtimeTicketBottomSheetDialog> {

    public static void injectGlobalPref(UsaRealtimeTicketBottomSheetDialog instance, common.OrderDispatcher globalPref) {
        instance.globalPref = globalPref;
    }
}
