package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The badge container of an option row. */
public class OptionBadgeView extends FrameLayout {
    public OptionBadgeView(Context context) {
        super(context);
    }

    public OptionBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
