package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a favourite group list. */
public class GroupListView extends FrameLayout {
    public GroupListView(Context context) {
        super(context);
    }

    public GroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
