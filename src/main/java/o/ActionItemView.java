package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a button row's action item; the screen puts the item's views in it. */
public class ActionItemView extends FrameLayout {
    public ActionItemView(Context context) {
        super(context);
    }

    public ActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
