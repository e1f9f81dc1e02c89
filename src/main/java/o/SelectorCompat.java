/*
 * Empty interface with no methods or constants of its own.
 */
package o;

public interface SelectorCompat {
}
