// Stand-in for Zendesk's common UI (not served): a thin horizontal progress bar for the
// conversation screen's layout.
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AlmostRealProgressBar extends ProgressBar {
    public AlmostRealProgressBar(Context context) {
        this(context, null);
    }

    public AlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
