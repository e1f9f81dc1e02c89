package o;

/**
 * Callbacks that hand on a single string value once it is known.
 */
public final class StringCallbacks {

    private StringCallbacks() {
    }

    /** Receives the value. */
    public interface Callback {
        void onValue(String value);
    }
}
