package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of a radio group layout; its children come from the layout. */
public class SecondSectionLayout extends LinearLayout {
    public SecondSectionLayout(Context context) {
        this(context, null);
    }

    public SecondSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
