package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The clickable layer over a holding group (viewholder_upbit_holding_group_crix), as UpbitHoldingGroupItemBinding types it.
 */
public class LayerView extends FrameLayout {
    public LayerView(Context context) {
        super(context);
    }

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
