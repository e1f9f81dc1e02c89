/*
 * Click listener that ignores the clicked view and forwards its stored factory to ClickDispatcher.
 */
package o;

import android.view.View;

public final class FactoryClickListener implements View.OnClickListener {
    public final ClickTargets.Factory factory;

    public FactoryClickListener(ClickTargets.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        // Every click dispatches the same factory.
        ClickDispatcher.Companion.dispatch(this.factory);
    }
}
