package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The selector container of a setting option row. */
public class OptionSelector extends FrameLayout {
    public OptionSelector(Context context) {
        super(context);
    }

    public OptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
