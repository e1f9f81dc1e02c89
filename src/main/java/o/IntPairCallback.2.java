package o;

/**
 * Callback that receives two int values at once.
 */
public interface IntPairCallback {
    void onValues(int first, int second);
}
