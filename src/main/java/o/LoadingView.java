package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The loading state of a list screen; its children come from the layout. */
public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
