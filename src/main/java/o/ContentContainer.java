package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The content frame of a news layout; its children come from the layout. */
public class ContentContainer extends FrameLayout {
    public ContentContainer(Context context) {
        this(context, null);
    }

    public ContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
