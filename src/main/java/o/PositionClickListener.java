/*
 * Click listener bound to a fixed position. It reports each click to its callback with that
 * position and the clicked view, so one callback can serve many rows.
 */
package o;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public interface Callback {
        void onItemClick(int i, View view);
    }

    public PositionClickListener(Callback callback, int i) {
        this.callback = callback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
