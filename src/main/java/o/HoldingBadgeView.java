package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The badge of an event holder row; its children come from the layout. */
public class HoldingBadgeView extends FrameLayout {
    public HoldingBadgeView(Context context) {
        this(context, null);
    }

    public HoldingBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
