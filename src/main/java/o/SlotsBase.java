package o;

/**
 * Marker base of the slot markers that extend it; it declares no members.
 */
public interface SlotsBase {
}
