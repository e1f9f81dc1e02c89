package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of selectable chips in the list headers and chart indicators; the bindings hold it as a view
 * group.
 */
public class SelectChipLayout extends LinearLayout implements IndicatorSelectorView {

    public SelectChipLayout(Context context) {
        super(context);
    }

    public SelectChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectChipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
