package o;

import com.torlavia.stockplus.ui.dialog.UsaRealtimeTicketBottomSheetDialog;

/**
 * Injection entry point for UsaRealtimeTicketBottomSheetDialog members: the component fills the fields.
 */
public interface UsaRealtimeTicketBottomSheetDialogInjector {
    void injectUsaRealtimeTicketBottomSheetDialog(UsaRealtimeTicketBottomSheetDialog usaRealtimeTicketBottomSheetDialog);
}
