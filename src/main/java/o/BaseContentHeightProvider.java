package o;

/**
 * Base of ContentHeightProvider; it declares no members.
 */
public interface BaseContentHeightProvider {
}
