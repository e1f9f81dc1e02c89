package o;

/**
 * Base of the text bounds types; its subclasses use no members of it.
 */
public abstract class BoundsBase {
}
