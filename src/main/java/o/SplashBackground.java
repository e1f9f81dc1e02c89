package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The background laid behind a search result row; the binding only holds it. */
public class SplashBackground extends FrameLayout {
    public SplashBackground(Context context) {
        this(context, null);
    }

    public SplashBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
