package o;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;

/**
 * The US realtime ticket screen's actions, bound to its layout's buttons (binding.callback).
 */
public interface UsaRealtimeTicketCallback {
    /** Called with the UsaRealtimeTicketFragment it should act on; nothing by default. */
    default void invoke(UsaRealtimeTicketFragment ticketFragment) {
    }

    void showRefreshTokenDialog();

    void onUserEditClicked();

    void onRealtimeClicked();

    void onAgreementRequired();

    void onRefreshClicked();

    void onRefreshTokenRequested();
}
