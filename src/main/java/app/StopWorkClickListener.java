package app;

import android.view.View;

/**
 * Click listener that calls the static WorkPanel.handleStopClick with the panel held in ended on
 * every tap.
 */
public final class StopWorkClickListener implements View.OnClickListener {
    public final WorkPanel ended;

    public StopWorkClickListener(WorkPanel ended) {
        this.ended = ended;
    }

    @Override
    public final void onClick(View it) {
        WorkPanel.handleStopClick(ended);
    }
}
