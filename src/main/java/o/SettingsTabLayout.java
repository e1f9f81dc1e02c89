package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of the settings screen's tabs. */
public class SettingsTabLayout extends FrameLayout {
    public SettingsTabLayout(Context context) {
        super(context);
    }

    public SettingsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
