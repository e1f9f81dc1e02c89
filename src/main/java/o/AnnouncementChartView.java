package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chart view of the finance announcement row. The bindings only hold it as a view; it draws
 * nothing of its own.
 */
public class AnnouncementChartView extends View {

    public AnnouncementChartView(Context context) {
        super(context);
    }

    public AnnouncementChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnnouncementChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
