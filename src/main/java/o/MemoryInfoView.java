package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The process memory figures row; its children come from the layout. */
public class MemoryInfoView extends LinearLayout {
    public MemoryInfoView(Context context) {
        this(context, null);
    }

    public MemoryInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
