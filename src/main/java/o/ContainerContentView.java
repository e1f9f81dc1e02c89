package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The content container of a constraint container layout; the screen puts its content in it. */
public class ContainerContentView extends FrameLayout {
    public ContainerContentView(Context context) {
        super(context);
    }

    public ContainerContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
