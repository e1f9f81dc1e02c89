package o;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;

/**
 * Called with the UsaRealtimeTicketFragment it should act on.
 */
public interface UsaRealtimeTicketCallback {
    void invoke(UsaRealtimeTicketFragment ticketFragment);
}
