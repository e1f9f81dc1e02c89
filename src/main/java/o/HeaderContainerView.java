package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header container of the market trend rows; the bindings only hold it as a view group.
 */
public class HeaderContainerView extends FrameLayout {

    public HeaderContainerView(Context context) {
        super(context);
    }

    public HeaderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
