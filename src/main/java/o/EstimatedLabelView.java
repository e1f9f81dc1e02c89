package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label that marks a figure as an estimate.
 */
public class EstimatedLabelView extends AppCompatTextView {

    public EstimatedLabelView(Context context) {
        super(context);
    }

    public EstimatedLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EstimatedLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
