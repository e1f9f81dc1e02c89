package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The item container of a panel row. */
public class PanelItemView extends FrameLayout {
    public PanelItemView(Context context) {
        super(context);
    }

    public PanelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
