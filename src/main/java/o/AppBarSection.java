package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Top bar section of the country trading trends card; the binding holds it as a view group.
 */
public class AppBarSection extends LinearLayout {

    public AppBarSection(Context context) {
        super(context);
    }

    public AppBarSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
