package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Divider line between policy entries.
 */
public class PolicyDividerView extends View {
    public PolicyDividerView(Context context) {
        super(context);
    }

    public PolicyDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
