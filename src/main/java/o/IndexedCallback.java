/*
 * Callback whose single method receives an index plus first and last int values.
 */
package o;

public interface IndexedCallback {
    void onResult(int index, int first, int last);
}
