package o;

/**
 * Marker base of the descriptor holder markers that extend it; it declares no members.
 */
public interface BaseDescriptorHolder {
}
