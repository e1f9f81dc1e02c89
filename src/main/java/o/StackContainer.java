package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Container of the stacked views in the nested stack layout.
 */
public class StackContainer extends FrameLayout {

    public StackContainer(Context context) {
        super(context);
    }

    public StackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StackContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
