package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The view-all button closing a search result section; the binding sets its clicks. */
public class ViewAllButton extends AppCompatTextView {
    public ViewAllButton(Context context) {
        this(context, null);
    }

    public ViewAllButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
