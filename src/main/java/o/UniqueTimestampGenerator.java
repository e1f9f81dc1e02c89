/*
 * Hands out strictly increasing millisecond timestamps per instance, even if the clock stalls or
 * goes back.
 */
package o;

public final class UniqueTimestampGenerator {
    private long lastTime;

    public final long nextUniqueTimestamp() {
        long currentTimeMillis;
        synchronized (this) {
            currentTimeMillis = System.currentTimeMillis();
            long last = this.lastTime;
            // Example: with last at 1000 and the clock at 1000 the result is 1001, and a later
            // clock reading of 1000 gives 1002.
            if (last >= currentTimeMillis) {
                this.lastTime = last + 1;
                currentTimeMillis = this.lastTime;
            } else {
                this.lastTime = currentTimeMillis;
            }
        }
        return currentTimeMillis;
    }
}
