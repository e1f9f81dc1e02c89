/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * Monotonic.onViewClicked, passing the instance captured at construction.
 */
package o;

import android.view.View;

public final class MonotonicClickListener implements View.OnClickListener {

    public final Monotonic monotonic;

    public MonotonicClickListener(Monotonic monotonic) {
        this.monotonic = monotonic;
    }

    @Override
    public final void onClick(View view) {
        Monotonic.onViewClicked(monotonic);
    }
}
