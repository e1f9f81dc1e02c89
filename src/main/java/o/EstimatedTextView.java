package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The estimate mark of the line chart indicator row (its itemTouchView): a label text view.
 */
public class EstimatedTextView extends LabelTextView {
    public EstimatedTextView(Context context) {
        super(context);
    }

    public EstimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EstimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
