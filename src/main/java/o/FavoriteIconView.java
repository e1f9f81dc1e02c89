package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a favourite group row.
 */
public class FavoriteIconView extends AppCompatImageView {
    public FavoriteIconView(Context context) {
        super(context);
    }

    public FavoriteIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
