package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The holding quantity text of an event holder row; the binding sets its text. */
public class HoldingStateView extends AppCompatTextView {
    public HoldingStateView(Context context) {
        this(context, null);
    }

    public HoldingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
