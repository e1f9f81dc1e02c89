/*
 * Extends GetB3 and adds no members of its own.
 */
package o;

public interface IntegerRes extends GetB3 {
}
