package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The footer container of a setting option row. */
public class OptionFooter extends FrameLayout {
    public OptionFooter(Context context) {
        super(context);
    }

    public OptionFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
