package o;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;

/**
 * The fragment component's injector for UsaRealtimeTicketFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface UsaRealtimeTicketFragment_GeneratedInjector {
    void inject(UsaRealtimeTicketFragment usaRealtimeTicketFragment);
}
