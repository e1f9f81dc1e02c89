package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a favourite group's status line. */
public class GroupStatusView extends FrameLayout {
    public GroupStatusView(Context context) {
        super(context);
    }

    public GroupStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
