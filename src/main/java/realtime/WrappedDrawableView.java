package realtime;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The drawable shown above a recycler list; the binding only holds it. */
public class WrappedDrawableView extends AppCompatImageView {
    public WrappedDrawableView(Context context) {
        this(context, null);
    }

    public WrappedDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
