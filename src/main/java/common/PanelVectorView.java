package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The vector icon of a chart panel; the binding only holds it. */
public class PanelVectorView extends AppCompatImageView {
    public PanelVectorView(Context context) {
        this(context, null);
    }

    public PanelVectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
