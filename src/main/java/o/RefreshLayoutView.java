package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout around a refreshable list. */
public class RefreshLayoutView extends SwipeRefreshLayout {
    public RefreshLayoutView(Context context) {
        this(context, null);
    }

    public RefreshLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
