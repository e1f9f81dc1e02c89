package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Relative layout that holds the loading indicator of the volume screen.
 */
public class LoadingIndicatorRelativeLayout extends RelativeLayout {

    public LoadingIndicatorRelativeLayout(Context context) {
        super(context);
    }

    public LoadingIndicatorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
