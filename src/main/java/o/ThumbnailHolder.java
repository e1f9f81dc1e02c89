package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The frame a tab's thumbnail image is held in; its children come from the layout. */
public class ThumbnailHolder extends FrameLayout {
    public ThumbnailHolder(Context context) {
        this(context, null);
    }

    public ThumbnailHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
