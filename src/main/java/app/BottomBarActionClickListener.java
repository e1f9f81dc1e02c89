/*
 * Click listener that, whichever view was clicked, passes its stored callback to
 * ActionCallback.handleClick.
 */
package app;

import android.view.View;

public final class BottomBarActionClickListener implements View.OnClickListener {

    public final ActionCallback callback;

    public BottomBarActionClickListener(final ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ActionCallback.handleClick(callback);
    }
}
