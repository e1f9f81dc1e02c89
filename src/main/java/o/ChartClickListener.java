/*
 * Adapts a ChartController.ClickHandler to View.OnClickListener: every click calls the static
 * handleClick with the stored handler and ignores the view.
 */
package o;

import android.view.View;

public final class ChartClickListener implements View.OnClickListener {
    public final ChartController.ClickHandler channel;

    public ChartClickListener(ChartController.ClickHandler clickHandler) {
        this.channel = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ChartController.ClickHandler.handleClick(this.channel);
    }
}
