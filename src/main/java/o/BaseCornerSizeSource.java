package o;

/**
 * Base of CornerSizeSource; it declares no members.
 */
public interface BaseCornerSizeSource {
}
