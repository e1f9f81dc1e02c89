/*
 * Abstract subclass of the bounds base that adds no members of its own.
 */
package o;

public abstract class TextBounds extends BoundsBase {
}
