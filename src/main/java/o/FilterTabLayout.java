package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab row of the league detail filters.
 */
public class FilterTabLayout extends TabLayout {
    public FilterTabLayout(Context context) {
        super(context);
    }

    public FilterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
