package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The overlay drawn over an order book (dimmed area and markers); its children come from the layout. */
public class OrderbookOverlay extends FrameLayout {
    public OrderbookOverlay(Context context) {
        this(context, null);
    }

    public OrderbookOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
