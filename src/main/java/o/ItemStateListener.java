/*
 * Single-method callback that receives an ItemState together with an ItemCallback.
 */
package o;

public interface ItemStateListener {
    void onItemStateChanged(ItemState itemState, ItemCallback itemCallback);
}
