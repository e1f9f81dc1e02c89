package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The error state shown in place of a screen's content when it fails to load; its children come from the layout. */
public class ErrorView extends FrameLayout {
    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
