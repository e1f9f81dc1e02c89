package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of a bottom sheet's filter chips (layout slot chip_group); the screen adds the chips. */
public class ChipGroupView extends FrameLayout {
    public ChipGroupView(Context context) {
        super(context);
    }

    public ChipGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
