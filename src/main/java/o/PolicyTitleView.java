package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text of a policy entry.
 */
public class PolicyTitleView extends AppCompatTextView {
    public PolicyTitleView(Context context) {
        super(context);
    }

    public PolicyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
