package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The panel of chart icons (size and type toggles); its children come from the layout. */
public class ChartIconPanel extends LinearLayout {
    public ChartIconPanel(Context context) {
        this(context, null);
    }

    public ChartIconPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
