package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Header strip of the post list: a horizontally scrolling row that holds the filter chips.
 */
public class PostListHeaderLayout extends HorizontalScrollView {
    public PostListHeaderLayout(Context context) {
        super(context);
    }

    public PostListHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostListHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
