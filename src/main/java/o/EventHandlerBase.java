package o;

/**
 * Marker base of the event handler markers that extend it; it declares no members.
 */
public interface EventHandlerBase {
}
