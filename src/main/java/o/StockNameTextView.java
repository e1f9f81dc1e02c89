package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of the stock a post is about (viewholder_post_feed, viewholder_post_list), as the post bindings type it.
 */
public class StockNameTextView extends AppCompatTextView {
    public StockNameTextView(Context context) {
        super(context);
    }

    public StockNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
