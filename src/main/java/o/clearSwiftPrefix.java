package o;

/**
 * Marker interface adding nothing beyond GetB3.
 */
public interface clearSwiftPrefix extends GetB3 {
}
