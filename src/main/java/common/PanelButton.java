package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A side button of a chart panel; the binding sets its text and clicks. */
public class PanelButton extends AppCompatTextView {
    public PanelButton(Context context) {
        this(context, null);
    }

    public PanelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
