/*
 * Holds one public, mutable count that starts at zero.
 */
package o;

public final class SequenceCounter {
    public int count;

    public SequenceCounter() {
        this.count = 0;
    }
}
