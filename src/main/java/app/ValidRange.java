/*
 * Empty interface with no methods or constants; implementing it adds no behavior.
 */
package app;

public interface ValidRange {
}
