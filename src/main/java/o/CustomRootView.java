package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root of a subsection layout, which is also its container (subsection), as SubsectionBinding types it.
 */
public class CustomRootView extends FrameLayout {
    public CustomRootView(Context context) {
        super(context);
    }

    public CustomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
