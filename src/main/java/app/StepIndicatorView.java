package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The step indicator at the top of the AI finder filter screen; its children come from the layout. */
public class StepIndicatorView extends LinearLayout {
    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
