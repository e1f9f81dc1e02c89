package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Group of filter options in the search news filter row; the bindings hold it as a view group.
 */
public class FilterGroupView extends LinearLayout {

    public FilterGroupView(Context context) {
        super(context);
    }

    public FilterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
