package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The placeholder laid over a post's attached image (viewholder_post_feed_image, viewholder_post_list), as the post
 * bindings type it. A click on it removes it, uncovering the image (PlaceholderClickListener, RemovePlaceholderClickListener).
 */
public class PlaceholderView extends FrameLayout {
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onViewClicked(PlaceholderView placeholderView) {
        handleClick(placeholderView);
    }

    public static void handleClick(PlaceholderView placeholderView) {
        placeholderView.setVisibility(View.GONE);
    }
}
