package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The header container of a chart or table screen. */
public class HeaderView extends FrameLayout {
    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
