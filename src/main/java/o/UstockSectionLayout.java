package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of the news home (UstockSectionLayout); its children come from the layout. */
public class UstockSectionLayout extends LinearLayout {
    public UstockSectionLayout(Context context) {
        this(context, null);
    }

    public UstockSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
