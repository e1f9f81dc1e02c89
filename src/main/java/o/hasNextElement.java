/*
 * Holds a false flag and a zero value, both fixed at construction.
 */
package o;

public final class hasNextElement {
    public final boolean flag = false;
    public final long value = 0;

    public hasNextElement() {
    }
}
