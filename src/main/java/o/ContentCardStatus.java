package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The status view of a content card item (ContentCardItemBinding.statusView); the callers use only
 * its View members.
 */
public class ContentCardStatus extends View {
    public ContentCardStatus(Context context) {
        super(context);
    }

    public ContentCardStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCardStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
