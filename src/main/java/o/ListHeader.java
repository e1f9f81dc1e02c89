package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The header row above a list (its title and controls); the bindings only hold it, its children come from the layout. */
public class ListHeader extends LinearLayout {
    public ListHeader(Context context) {
        this(context, null);
    }

    public ListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
