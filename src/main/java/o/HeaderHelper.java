package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Help area of the diagnosis tech header.
 */
public class HeaderHelper extends FrameLayout {
    public HeaderHelper(Context context) {
        super(context);
    }

    public HeaderHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
