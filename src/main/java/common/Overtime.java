/*
 * Declares an empty interface with no members of its own.
 */
package common;

public interface Overtime {
}
