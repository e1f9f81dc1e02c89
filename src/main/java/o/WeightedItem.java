/*
 * Anything that reports a float weight through getWeight; no range is enforced here.
 */
package o;

public interface WeightedItem {
    float getWeight();
}
