/*
 * Four priority levels, declared from IMMEDIATE down to LOW, so their ordinals run 0 to 3.
 */
package o;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
