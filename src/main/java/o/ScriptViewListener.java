/*
 * Item event listener that treats any item change as a click on its host's view.
 */
package o;

import android.view.View;

public final class ScriptViewListener implements ItemEvents.Listener {
    public final ItemViewHost host;

    public ScriptViewListener(ItemViewHost host) {
        this.host = host;
    }

    @Override
    public final void onItemChanged(View view, int i, String str) {
        // The position and the string argument are ignored.
        ItemViewHost.onViewClicked(this.host, view);
    }
}
