package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stock holder certification block of the notice. The layout names it; it behaves as a plain LinearLayout.
 */
public class StockHolderCertificationView extends LinearLayout {
    public StockHolderCertificationView(Context context) {
        this(context, null);
    }

    public StockHolderCertificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
