package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the secondary part of a post's image attachment (id secondary_layout of the
 * attachment view holder), shown or hidden as a whole.
 */
public class AttachmentSecondaryLayout extends LinearLayout {
    public AttachmentSecondaryLayout(Context context) {
        super(context);
    }

    public AttachmentSecondaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
