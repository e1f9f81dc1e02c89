package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The crypto price chart block of a holding group; the binding only holds it. */
public class CrixChartView extends FrameLayout {
    public CrixChartView(Context context) {
        this(context, null);
    }

    public CrixChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
