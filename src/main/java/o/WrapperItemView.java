package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The item container of a wrapper row. */
public class WrapperItemView extends FrameLayout {
    public WrapperItemView(Context context) {
        super(context);
    }

    public WrapperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
