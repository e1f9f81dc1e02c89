package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text under a feed post's attached picture.
 */
public class FeedTextView extends AppCompatTextView {
    public FeedTextView(Context context) {
        super(context);
    }

    public FeedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
