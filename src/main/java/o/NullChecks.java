package o;

/**
 * Null checks of the stream and image helpers: each hands the value back, or throws a
 * NullPointerException carrying the caller's message.
 */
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
