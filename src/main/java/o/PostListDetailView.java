package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the post list header that lays out the selectable chips side by side.
 */
public class PostListDetailView extends LinearLayout {
    public PostListDetailView(Context context) {
        super(context);
    }

    public PostListDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostListDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
