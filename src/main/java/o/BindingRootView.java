package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root of the holding stock chart header (list_header_holding_stock_chart), as SingleViewBindingImpl types it.
 */
public class BindingRootView extends FrameLayout {
    public BindingRootView(Context context) {
        super(context);
    }

    public BindingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
