/*
 * Holds one mutable int that code sharing this object can read and change.
 */
package app.crypto.aes;

public final class IntHolder {
    public int value;
}
