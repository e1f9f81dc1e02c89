/*
 * Click listener that forwards every click to the static handler of the share layout it was built
 * with. The clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.widget.ScreencaptureShareLayout;

public final class ScreencaptureClickListener implements View.OnClickListener {
    public final ScreencaptureShareLayout layout;

    public ScreencaptureClickListener(ScreencaptureShareLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(android.view.View view) {
        ScreencaptureShareLayout.handleClick(layout);
    }
}
