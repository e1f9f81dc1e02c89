package o;

/**
 * Base of ColorResource; it declares no members.
 */
public interface ColorResourceBase {
}
