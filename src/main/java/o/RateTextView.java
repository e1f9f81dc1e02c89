package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a theme's rate.
 */
public class RateTextView extends AppCompatTextView {
    public RateTextView(Context context) {
        super(context);
    }

    public RateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
