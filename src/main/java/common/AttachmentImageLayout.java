package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a post's attached images (id image_layout of the attachment view holder).
 */
public class AttachmentImageLayout extends FrameLayout {
    public AttachmentImageLayout(Context context) {
        super(context);
    }

    public AttachmentImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
