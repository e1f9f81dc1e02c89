package realtime;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container a third-party SDK view is placed into; the binding only holds it. */
public class SdkLayout extends FrameLayout {
    public SdkLayout(Context context) {
        this(context, null);
    }

    public SdkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
