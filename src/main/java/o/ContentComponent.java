package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The content area of a view pager layout; its children come from the layout. */
public class ContentComponent extends FrameLayout {
    public ContentComponent(Context context) {
        this(context, null);
    }

    public ContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
