package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A section of the news home (InvestmentFriendLayout); its children come from the layout. */
public class InvestmentFriendLayout extends LinearLayout {
    public InvestmentFriendLayout(Context context) {
        this(context, null);
    }

    public InvestmentFriendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
