package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * An item row of a screen (fragment_favorite_stock_lock_screen, OptionScreenBindingImpl), as the bindings type it.
 */
public class ItemView extends FrameLayout {
    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
