package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The error layout ({@link ErrorLayoutView}) under the name some bindings cast their error_layout
 * slot to.
 */
public class ErrorLayout extends ErrorLayoutView {
    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
