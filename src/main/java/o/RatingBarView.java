package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The rating bar of a bottom app bar; its children come from the layout. */
public class RatingBarView extends LinearLayout {
    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
