package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The decoration around a post author's profile image (viewholder_post_feed, viewholder_post_list), as the post bindings type it.
 */
public class ProfileDecoView extends FrameLayout {
    public ProfileDecoView(Context context) {
        super(context);
    }

    public ProfileDecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
