package o;

/**
 * Receives each value handed to it; implementations cast it to the type they expect.
 */
public interface ValueListener {
    void onValue(Object value);
}
