package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of the news home (ThemeSectionLayout); its children come from the layout. */
public class ThemeSectionLayout extends LinearLayout {
    public ThemeSectionLayout(Context context) {
        this(context, null);
    }

    public ThemeSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
