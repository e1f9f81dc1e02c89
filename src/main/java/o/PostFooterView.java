package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A part of a post list row (PostFooterView); its children come from the layout. */
public class PostFooterView extends LinearLayout {
    public PostFooterView(Context context) {
        this(context, null);
    }

    public PostFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
