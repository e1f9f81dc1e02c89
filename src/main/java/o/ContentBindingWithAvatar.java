/*
 * Holds typed references to the views of a data-bound layout: an avatar image, texts, a list, a
 * loading animation, a scroll area and a nested included binding. It also holds two bindable state
 * values. A concrete subclass implements the two setters, and callers change state only through
 * them. The view fields are fixed at construction.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentBindingWithAvatar extends ViewDataBinding {
    /**
     * A nullable Boolean, so an unset state is distinct from false, unlike the primitive expanded
     * flag below.
     */
    @Bindable
    protected Boolean showEmpty;
    public final ShapeableImageView avatarImage;
    public final TextView captionText;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView emptyText;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout footerLayout;
    public final RecyclerView itemList;
    public final LottieAnimationView loadingAnimation;
    /**
     * The binding of an included layout rather than a plain view; its own views are reached
     * through it.
     */
    public final IncludedLayoutBinding movementFlags;
    public final TextView priceText;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;

    @Bindable
    protected boolean expanded;

    protected ContentBindingWithAvatar(Object obj, View view, TextView titleText, LinearLayout contentLayout, View divider, LinearLayout footerLayout, TextView subtitleText, TextView emptyText, FragmentContainerView fragmentContainer, ShapeableImageView avatarImage, LottieAnimationView loadingAnimation, RecyclerView itemList, NestedScrollView scrollView, TextView priceText, TextView captionText, IncludedLayoutBinding movementFlags) {
        // The last argument tells ViewDataBinding how many observable local fields to track; here
        // it is one.
        super(obj, view, 1);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.loadingAnimation = loadingAnimation;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.captionText = captionText;
        this.movementFlags = movementFlags;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setShowEmpty(Boolean showEmpty);
}
