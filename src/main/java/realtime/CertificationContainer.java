package realtime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the certification steps. The layout names it; it behaves as a plain LinearLayout.
 */
public class CertificationContainer extends LinearLayout {
    public CertificationContainer(Context context) {
        this(context, null);
    }

    public CertificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
