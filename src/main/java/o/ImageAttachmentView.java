package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a post's image attachment (viewholder_post_feed_image), as PostImageAttachmentBase types it.
 */
public class ImageAttachmentView extends AppCompatImageView {
    public ImageAttachmentView(Context context) {
        super(context);
    }

    public ImageAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
