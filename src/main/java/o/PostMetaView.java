package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A part of a post list row (PostMetaView); its children come from the layout. */
public class PostMetaView extends LinearLayout {
    public PostMetaView(Context context) {
        this(context, null);
    }

    public PostMetaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
