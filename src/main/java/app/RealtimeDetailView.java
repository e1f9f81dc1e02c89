package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Detail block of the realtime screen. The layout names it; it behaves as a plain LinearLayout.
 */
public class RealtimeDetailView extends LinearLayout {
    public RealtimeDetailView(Context context) {
        this(context, null);
    }

    public RealtimeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
