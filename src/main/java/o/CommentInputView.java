package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The comment input container of a post's comment bar. */
public class CommentInputView extends FrameLayout {
    public CommentInputView(Context context) {
        super(context);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
