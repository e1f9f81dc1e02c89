package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.torlavia.stockplus.R;

/**
 * A user's profile picture in the post rows; an image view.
 */
public class ProfileImageView extends AppCompatImageView {

    public ProfileImageView(Context context) {
        super(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the picture at the file path or URL, cropped to a circle; a null or empty path shows
     * the default profile picture.
     */
    public void loadImage(String path) {
        if (path == null || path.isEmpty()) {
            Glide.with(getContext()).clear(this);
            setImageResource(R.drawable.profileDefault);
            return;
        }
        Glide.with(getContext()).load(path).circleCrop().placeholder(R.drawable.profileDefault).into(this);
    }
}
