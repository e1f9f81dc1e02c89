/*
 * Click listener that forwards every click to the held activity's requestClose, whichever view was
 * clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;

public final class EventWebViewClickListener implements View.OnClickListener {
    public final EventWebViewActivity activity;

    public EventWebViewClickListener(EventWebViewActivity eventWebViewActivity) {
        this.activity = eventWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.requestClose();
    }
}
