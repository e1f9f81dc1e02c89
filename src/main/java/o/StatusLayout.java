package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The status (loading, empty, error) shown in place of a list; its children come from the layout. */
public class StatusLayout extends FrameLayout {
    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
