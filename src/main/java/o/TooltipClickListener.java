/*
 * Click listener tied to one TooltipPopupWindow that forwards every click, whatever view it came
 * from, to that window's static handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.widget.TooltipPopupWindow;

public final class TooltipClickListener implements View.OnClickListener {
    public final TooltipPopupWindow window;

    public TooltipClickListener(TooltipPopupWindow tooltipPopupWindow) {
        this.window = tooltipPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        TooltipPopupWindow.handleClick(this.window);
    }
}
