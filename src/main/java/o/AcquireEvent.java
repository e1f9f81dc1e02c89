package o;

import java.math.BigDecimal;

/**
 * An acquisition event of an asset's history, as AcquireEventTypeAdapter reads and writes it: the
 * amount paid, the fee and the event's detail.
 */
public final class AcquireEvent {
    public BigDecimal principal;
    public EventDetail detail;
    public BigDecimal fee;
}
