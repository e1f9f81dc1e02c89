package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of the news home (IssueCheckLayout); its children come from the layout. */
public class IssueCheckLayout extends LinearLayout {
    public IssueCheckLayout(Context context) {
        this(context, null);
    }

    public IssueCheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
