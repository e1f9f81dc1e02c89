package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of a radio group layout; its children come from the layout. */
public class FirstSectionLayout extends LinearLayout {
    public FirstSectionLayout(Context context) {
        this(context, null);
    }

    public FirstSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
