package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label of one score row of the AI finder filter; the binding highlights the label of the
 * selected score.
 */
public class FilterLabelView extends AppCompatTextView {
    public FilterLabelView(Context context) {
        this(context, null);
    }

    public FilterLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
