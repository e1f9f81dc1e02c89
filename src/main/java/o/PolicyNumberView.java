package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Number text of a policy entry.
 */
public class PolicyNumberView extends AppCompatTextView {
    public PolicyNumberView(Context context) {
        super(context);
    }

    public PolicyNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
