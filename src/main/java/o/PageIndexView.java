package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The current page text of a view pager layout. */
public class PageIndexView extends AppCompatTextView {
    public PageIndexView(Context context) {
        this(context, null);
    }

    public PageIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
