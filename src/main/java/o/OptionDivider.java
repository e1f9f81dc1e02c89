package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The divider container of a setting option row. */
public class OptionDivider extends FrameLayout {
    public OptionDivider(Context context) {
        super(context);
    }

    public OptionDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
