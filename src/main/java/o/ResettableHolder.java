/*
 * Abstract subclass of HolderBase that adds no members of its own.
 */
package o;

public abstract class ResettableHolder extends HolderBase {
}
