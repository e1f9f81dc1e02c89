/*
 * Forwards each view click to ItemIndexOwner's static dispatch, passing the stored owner and the
 * clicked view along with fixed integer arguments.
 */
package o;

import android.view.View;

public final class CurrentItemIndexClickListener implements View.OnClickListener {
    public final ItemIndexOwner owner;

    public CurrentItemIndexClickListener(ItemIndexOwner itemIndexOwner) {
        this.owner = itemIndexOwner;
    }

    public final void onClick(View view) {
        ItemIndexOwner.dispatch(new Object[]{this.owner, view}, 232893713, -232893709, (int) System.currentTimeMillis());
    }
}
