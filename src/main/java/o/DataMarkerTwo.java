/*
 * Declares a second empty interface with no members, separate from DataMarkerOne.
 */
package o;

public interface DataMarkerTwo {
}
