package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import binding.LayoutTooltipWindowBinding;

/**
 * Base of LottieHighlightBinding: the views it maps from its layout.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public final View highlightView;
    public final View highlightView2;
    public final ImageView lottieImageView;
    public final ImageView lottieImageView2;
    public final LayoutTooltipWindowBinding layoutTooltipWindow;

    protected IncludeBinding(Object bindingComponent, View root, View highlightView, View highlightView2, ImageView lottieImageView, ImageView lottieImageView2, LayoutTooltipWindowBinding layoutTooltipWindow) {
        super(bindingComponent, root, 1);
        this.highlightView = highlightView;
        this.highlightView2 = highlightView2;
        this.lottieImageView = lottieImageView;
        this.lottieImageView2 = lottieImageView2;
        this.layoutTooltipWindow = layoutTooltipWindow;
    }
}
