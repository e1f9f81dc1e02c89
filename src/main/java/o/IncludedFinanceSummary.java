package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The finance summary block that the detail summary's finance row includes; a plain container
 * for the views it holds.
 */
public class IncludedFinanceSummary extends FrameLayout {

    public IncludedFinanceSummary(Context context) {
        super(context);
    }

    public IncludedFinanceSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
