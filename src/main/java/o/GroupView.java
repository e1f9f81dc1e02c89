package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The group of a verifier view; its children come from the layout. */
public class GroupView extends LinearLayout {
    public GroupView(Context context) {
        this(context, null);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
