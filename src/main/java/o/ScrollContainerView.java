package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling container of a toolbar screen's content.
 */
public class ScrollContainerView extends NestedScrollView {
    public ScrollContainerView(Context context) {
        super(context);
    }

    public ScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
