package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of search_view, a merge layout that SearchViewAnimationHelper inflates into
 * itself: the profile image, the title and subtitle, the extra text and the icon.
 */
public final class SearchViewBinding implements ViewBinding {
    private final View rootView;
    public final DrawableImageView profileImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView extraText;
    public final ImageView iconImage;
    /** The holder's profit line and its icon (the stockholder card shows one or the other). */
    public final TextView profitText;
    public final ImageView profitIcon;

    private SearchViewBinding(View rootView, DrawableImageView profileImage, TextView titleText,
            TextView subtitleText, TextView extraText, ImageView iconImage) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.iconImage = iconImage;
        this.profitText = rootView.findViewById(R.id.profit_text);
        this.profitIcon = rootView.findViewById(R.id.profit_icon);
    }

    /** The layout is a merge, so it needs the parent it is inflated into. */
    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_view, parent);
        return bind(parent);
    }

    public static SearchViewBinding bind(View rootView) {
        int id = R.id.profile_image;
        DrawableImageView profileImage = rootView.findViewById(id);
        if (profileImage != null) {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                    id = R.id.extra_text;
                    TextView extraText = rootView.findViewById(id);
                    if (extraText != null) {
                        id = R.id.icon_image;
                        ImageView iconImage = rootView.findViewById(id);
                        if (iconImage != null) {
                            return new SearchViewBinding(rootView, profileImage, titleText, subtitleText, extraText, iconImage);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
