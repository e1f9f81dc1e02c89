package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The control shown beside a spinner's progress indicator; its children come from the layout. */
public class ControlView extends FrameLayout {
    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
