package o;

/**
 * Marker base of the setting markers that extend it; it declares no members.
 */
public interface BaseSetting {
}
