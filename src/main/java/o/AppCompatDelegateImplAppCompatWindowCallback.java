/*
 * Marker interface that adds nothing to the interface it extends.
 */
package o;

public interface AppCompatDelegateImplAppCompatWindowCallback extends removeFromHashMap {
}
