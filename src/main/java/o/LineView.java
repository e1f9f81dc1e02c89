package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** A divider line of a compose-hosting layout. */
public class LineView extends View {
    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
