package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header area above a community post's parent reply.
 */
public class OrangeCommunityHeader extends FrameLayout {
    public OrangeCommunityHeader(Context context) {
        super(context);
    }

    public OrangeCommunityHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrangeCommunityHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
