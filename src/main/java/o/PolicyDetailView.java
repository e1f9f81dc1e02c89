package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Detail text of a policy entry.
 */
public class PolicyDetailView extends AppCompatTextView {
    public PolicyDetailView(Context context) {
        super(context);
    }

    public PolicyDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
