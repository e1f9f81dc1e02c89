package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Footer row below a scrollable table.
 */
public class TableFooterView extends FrameLayout {
    public TableFooterView(Context context) {
        super(context);
    }

    public TableFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
