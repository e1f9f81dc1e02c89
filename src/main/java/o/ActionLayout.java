package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The action row of a verifier view; its children come from the layout. */
public class ActionLayout extends LinearLayout {
    public ActionLayout(Context context) {
        this(context, null);
    }

    public ActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
