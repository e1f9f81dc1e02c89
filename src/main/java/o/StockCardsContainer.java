package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The container of a section's stock cards; its children come from the layout. */
public class StockCardsContainer extends LinearLayout {
    public StockCardsContainer(Context context) {
        this(context, null);
    }

    public StockCardsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
