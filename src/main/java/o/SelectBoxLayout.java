package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a select box row in the detail and search layouts.
 */
public class SelectBoxLayout extends FrameLayout implements ChartValueView {

    public SelectBoxLayout(Context context) {
        super(context);
    }

    public SelectBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
