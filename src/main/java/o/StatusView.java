package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The status (loading, empty, error) of a compose-hosting layout; its children come from the layout. */
public class StatusView extends FrameLayout {
    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
