package o;

/** Checks for the app's own dependency-injection runtime. */
public final class ResolvableApiException {
    private ResolvableApiException() {
    }

    /** A component builder input must be set before build(); a missing one fails naming its type. */
    public static <T> void isCompatVectorFromResourcesEnabled(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
