package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Status view beside the image title; the binding only holds it as a view.
 */
public class ImageTitleStatus extends View {

    public ImageTitleStatus(Context context) {
        super(context);
    }

    public ImageTitleStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTitleStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
