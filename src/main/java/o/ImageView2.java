package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image of a web page's header; the binding only holds it. */
public class ImageView2 extends AppCompatImageView {
    public ImageView2(Context context) {
        this(context, null);
    }

    public ImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
