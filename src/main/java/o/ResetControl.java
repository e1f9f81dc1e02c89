package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The reset control of the lead investor detail toolbar; the binding sets its clicks. */
public class ResetControl extends AppCompatTextView {
    public ResetControl(Context context) {
        this(context, null);
    }

    public ResetControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
