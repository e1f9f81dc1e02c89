package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image attached to a post in the post list (viewholder_post_list), as the post bindings type it.
 */
public class AttachmentImageView extends AppCompatImageView {
    public AttachmentImageView(Context context) {
        super(context);
    }

    public AttachmentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
