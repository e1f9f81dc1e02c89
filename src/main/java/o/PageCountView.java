package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The page count text of a view pager layout. */
public class PageCountView extends AppCompatTextView {
    public PageCountView(Context context) {
        this(context, null);
    }

    public PageCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
