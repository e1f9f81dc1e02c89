package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A part of a post list row (PostActionView); its children come from the layout. */
public class PostActionView extends LinearLayout {
    public PostActionView(Context context) {
        this(context, null);
    }

    public PostActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
