package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Content area beside the included layout of the include container. The layout names it; it behaves as a plain FrameLayout.
 */
public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
