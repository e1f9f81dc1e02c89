package o;

/**
 * Marker base of the chain widget markers that extend it; it declares no members.
 */
public interface BaseChainWidget {
}
