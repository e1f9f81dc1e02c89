package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The icon container at the right of a realtime screen's title (id iv_title_right). */
public class TitleIconView extends FrameLayout {
    public TitleIconView(Context context) {
        super(context);
    }

    public TitleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
