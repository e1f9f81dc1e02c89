package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Row of chips in the search and sort headers; the bindings hold it as a view group.
 */
public class ChipGroupLayout extends LinearLayout {

    public ChipGroupLayout(Context context) {
        super(context);
    }

    public ChipGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
