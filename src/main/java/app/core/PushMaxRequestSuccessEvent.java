/*
 * Immutable value holding one last-update time; equality, hash code and string form all depend
 * only on that time, so two events with the same time are interchangeable in sets or as map keys.
 */
package app.core;

public final class PushMaxRequestSuccessEvent {
    private final long lastUpdateTime;

    public PushMaxRequestSuccessEvent(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public final String toString() {
        return "PushMaxRequestSuccessEvent(lastUpdateTime=" + lastUpdateTime + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(lastUpdateTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null.
        if (!(o instanceof PushMaxRequestSuccessEvent))
            return false;
        PushMaxRequestSuccessEvent obj = (PushMaxRequestSuccessEvent) o;
        return lastUpdateTime == obj.lastUpdateTime;
    }
}
