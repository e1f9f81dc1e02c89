package realtime;

import o.UsaRealtimeTicketItemViewModel;

/**
 * What a realtime ticket row shows (RealtimeTicketBinding's state): the visibilities of its text,
 * its rows, its lower dividers and its included ticket, and the ticket item the included row
 * binds.
 */
public final class RealtimeTicketState {
    public final int textVisibility;
    public final int rowVisibility;
    public final int dividerVisibility;
    public final int rootVisibility;
    public final UsaRealtimeTicketItemViewModel item;

    public RealtimeTicketState(int textVisibility, int rowVisibility, int dividerVisibility, int rootVisibility,
            UsaRealtimeTicketItemViewModel item) {
        this.textVisibility = textVisibility;
        this.rowVisibility = rowVisibility;
        this.dividerVisibility = dividerVisibility;
        this.rootVisibility = rootVisibility;
        this.item = item;
    }
}
