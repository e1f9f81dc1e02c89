/*
 * Declares five overflow policy constants with no fields or methods.
 */
package o;

public enum OverflowPolicy {
    MISSING,

    ERROR,

    BUFFER,

    DROP,

    LATEST
}
