package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * View shown in place of a scrollable table that has no rows.
 */
public class TableEmptyView extends FrameLayout {
    public TableEmptyView(Context context) {
        super(context);
    }

    public TableEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
