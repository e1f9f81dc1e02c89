/*
 * Empty interface with no methods, usable only as a marker type.
 */
package o;

public interface VerticalScrollAxis {
}
