package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The included change label of a theme row. */
public class IncludedThemeView extends FrameLayout {
    public IncludedThemeView(Context context) {
        super(context);
    }

    public IncludedThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncludedThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
