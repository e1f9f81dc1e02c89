package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The preview container of a setting option row. */
public class OptionPreview extends FrameLayout {
    public OptionPreview(Context context) {
        super(context);
    }

    public OptionPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
