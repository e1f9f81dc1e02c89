package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area of the screen settings that shows the text size choice.
 */
public class FontSizeView extends FrameLayout {
    public FontSizeView(Context context) {
        super(context);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
