package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header row above a scrollable table.
 */
public class TableHeaderView extends FrameLayout {
    public TableHeaderView(Context context) {
        super(context);
    }

    public TableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
