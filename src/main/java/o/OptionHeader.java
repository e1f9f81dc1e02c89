package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The header container of a setting option row. */
public class OptionHeader extends FrameLayout {
    public OptionHeader(Context context) {
        super(context);
    }

    public OptionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
