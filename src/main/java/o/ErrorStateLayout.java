package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Container of the error state shown in place of a list.
 */
public class ErrorStateLayout extends FrameLayout {

    public ErrorStateLayout(Context context) {
        super(context);
    }

    public ErrorStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
