package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The user badge of a profile row (viewholder_detail_crix_orderbook_ask_item), as ScrollDividerBinding types it.
 */
public class UserBadgeView extends FrameLayout {
    public UserBadgeView(Context context) {
        super(context);
    }

    public UserBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
