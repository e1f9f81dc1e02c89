package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of the AI finder filter's current step; its children come from the layout. */
public class StepContainerView extends FrameLayout {
    public StepContainerView(Context context) {
        this(context, null);
    }

    public StepContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
