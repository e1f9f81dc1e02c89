package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a theme in the search result rows; an image view.
 */
public class ThemeIconView extends AppCompatImageView {

    public ThemeIconView(Context context) {
        super(context);
    }

    public ThemeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
