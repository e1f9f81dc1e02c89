package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marker of the current value on the finance graph. The layout names it; it behaves as a plain View.
 */
public class CurrentValueView extends View {
    public CurrentValueView(Context context) {
        this(context, null);
    }

    public CurrentValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
