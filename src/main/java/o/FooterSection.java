package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The footer section of a no-data layout; its children come from the layout. */
public class FooterSection extends LinearLayout {
    public FooterSection(Context context) {
        this(context, null);
    }

    public FooterSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
