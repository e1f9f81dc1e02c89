package o;

import java.security.MessageDigest;

/**
 * One named load option: its key, its default, and how its value is written into a cache key
 * ({@link Updater}; memory-only options write nothing). Options equal by key.
 */
public final class Option<T> {

    /** Writes an option's key bytes and value into the digest of a cache key. */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private static final Updater<Object> EMPTY_UPDATER = (keyBytes, value, messageDigest) -> {
    };

    public final T defaultValue;
    public final Updater<T> updater;
    public final String key;
    /** The key's bytes, made once when the option first goes into a digest (Options). */
    public volatile byte[] keyBytes;

    private Option(String key, T defaultValue, Updater<T> updater) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        if (updater == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /** An option that only changes how a load runs, not what is cached: it writes nothing. */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> memory(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (Updater<T>) EMPTY_UPDATER);
    }

    /** An option whose value is part of the cache key, written by [updater]. */
    public static <T> Option<T> disk(String key, T defaultValue, Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Option && key.equals(((Option<?>) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
