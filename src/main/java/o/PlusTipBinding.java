package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the merge layout plus_tip that PlusTipPagerView inflates into itself: a header
 * (title and fold arrow), the tip rows and the page controls.
 */
public final class PlusTipBinding implements ViewBinding {

    private final ViewGroup rootView;

    public final LinearLayout headerView;

    public final TextView titleView;

    public final ImageView arrowImage;

    public final LinearLayout tipContainer;

    public final LinearLayout pageControls;

    public final ImageView prevButton;

    public final TextView pageIndicator;

    public final ImageView nextButton;

    private PlusTipBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.headerView = rootView.findViewById(R.id.header_view);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.arrowImage = rootView.findViewById(R.id.arrow_image);
        this.tipContainer = rootView.findViewById(R.id.tip_container);
        this.pageControls = rootView.findViewById(R.id.page_controls);
        this.prevButton = rootView.findViewById(R.id.prev_button);
        this.pageIndicator = rootView.findViewById(R.id.page_indicator);
        this.nextButton = rootView.findViewById(R.id.next_button);
    }

    /**
     * The layout is a merge, so its views are added to parent, which becomes the binding's root.
     */
    public static PlusTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.plus_tip, parent);
        return new PlusTipBinding(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
