package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Container of the error state shown in place of a feed.
 */
public class ErrorLayoutView extends FrameLayout {

    public ErrorLayoutView(Context context) {
        super(context);
    }

    public ErrorLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
