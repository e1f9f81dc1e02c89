/*
 * Provides time sources that pair the current instant with a time zone: the static factories hand
 * out SystemClock instances, and callers read time through instant() or millis(). The abstract
 * base derives millis() from instant(), while SystemClock reverses this, reading
 * System.currentTimeMillis() directly and building its Instant from that value, so neither
 * override calls back into the other. SystemClock instances compare equal by zone alone, so two
 * clocks for the same zone are interchangeable.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public abstract class Clock {
    protected Clock() {
    }

    public static Clock system(ZoneId zoneId) {
        Objects.requireNonNull(zoneId, "zone");
        // This is an identity check, so only the ZoneOffset.UTC constant itself gets the shared
        // UTC instance; any other zone object gets a new clock. A null zone throws
        // NullPointerException with the message "zone" before the check.
        return zoneId == ZoneOffset.UTC ? utc() : new SystemClock(zoneId);
    }

    public static Clock systemDefaultZone() {
        return new SystemClock(ZoneId.systemDefault());
    }

    public static Clock utc() {
        return SystemClock.UTC;
    }

    public abstract ZoneId getZone();

    public abstract Instant instant();

    /**
     * Subclasses must override at least one of instant() or millis() to avoid unbounded recursion.
     * This default keeps millisecond precision and drops any finer part of the Instant.
     */
    public long millis() {
        return instant().toEpochMilli();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    static final class SystemClock extends Clock implements Serializable {
        private static final long initialSeconds = (System.currentTimeMillis() / 1000 - 1024);
        private static final long serialVersionUID = 6740630888130243051L;
        static final SystemClock UTC = new SystemClock(ZoneOffset.UTC);
        private final ZoneId zone;

        SystemClock(ZoneId zoneId) {
            this.zone = zoneId;
        }

        @Override
        public final ZoneId getZone() {
            return this.zone;
        }

        @Override
        public final Instant instant() {
            return Instant.ofEpochMilli(millis());
        }

        @Override
        public final long millis() {
            return System.currentTimeMillis();
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof SystemClock) {
                return this.zone.equals(((SystemClock) obj).zone);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is derived only from the zone, which matches equals comparing zones alone.
            return this.zone.hashCode() + 1;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SystemClock[");
            sb.append(this.zone);
            sb.append("]");
            return sb.toString();
        }

        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            objectInputStream.defaultReadObject();
        }
    }
}
