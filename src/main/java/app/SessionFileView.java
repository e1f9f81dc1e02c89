package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The session file slot of a toolbar screen's content (layout_toolbar_content), as LayoutToolbarContentBinding types it.
 */
public class SessionFileView extends FrameLayout {
    public SessionFileView(Context context) {
        super(context);
    }

    public SessionFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
