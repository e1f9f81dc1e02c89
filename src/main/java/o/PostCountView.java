package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A part of a post list row (PostCountView); its children come from the layout. */
public class PostCountView extends LinearLayout {
    public PostCountView(Context context) {
        this(context, null);
    }

    public PostCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
