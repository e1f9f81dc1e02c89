package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image at the head of a detail summary list. */
public class SummaryListImage extends AppCompatImageView {
    public SummaryListImage(Context context) {
        super(context);
    }

    public SummaryListImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryListImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
