package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The info container of a stock detail row. */
public class DetailInfoView extends FrameLayout {
    public DetailInfoView(Context context) {
        super(context);
    }

    public DetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
