package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the "plus" tip shown under the detail sections; the bindings only hold it as a
 * view group.
 */
public class PlusTipLayout extends FrameLayout implements ChartLegendView {

    public PlusTipLayout(Context context) {
        super(context);
    }

    public PlusTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlusTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
