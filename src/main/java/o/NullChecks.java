package o;

/** Null checks that fail at once with the caller's message, so no null is passed further on. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        return requireNonNull(value, message);
    }
}
