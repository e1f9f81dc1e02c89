package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row that holds the sort controls of a theme's stock list.
 */
public class StockSortLayout extends LinearLayout {
    public StockSortLayout(Context context) {
        super(context);
    }

    public StockSortLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockSortLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
