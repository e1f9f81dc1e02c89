/*
 * Holds references to a popup layout made of a scrim, a title and four framed icons, and can
 * inflate that layout by itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMultiChartPopupBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final AppCompatImageView firstIcon;
    public final FrameLayout fourthFrame;
    public final AppCompatImageView fourthIcon;
    public final View scrim;
    public final FrameLayout secondFrame;
    public final AppCompatImageView secondIcon;
    public final FrameLayout thirdFrame;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView titleText;

    /**
     * Views are assigned positionally; the four frames and the four icons share types, so swapped
     * arguments would still compile but bind the wrong slot.
     */
    protected LayoutMultiChartPopupBinding(Object obj, View view, View view2, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, AppCompatImageView appCompatImageView2, FrameLayout frameLayout3, AppCompatImageView appCompatImageView3, FrameLayout frameLayout4, AppCompatImageView appCompatImageView4) {
        // Zero observable local fields: this layout binds no variables that the base class has to
        // track.
        super(obj, view, 0);
        this.scrim = view2;
        this.titleText = appCompatTextView;
        this.firstFrame = frameLayout;
        this.firstIcon = appCompatImageView;
        this.secondFrame = frameLayout2;
        this.secondIcon = appCompatImageView2;
        this.thirdFrame = frameLayout3;
        this.thirdIcon = appCompatImageView3;
        this.fourthFrame = frameLayout4;
        this.fourthIcon = appCompatImageView4;
    }

    /**
     * Inflates with no parent and without attaching, so the root comes back detached and the
     * caller must place it; layout parameters from a parent are not applied.
     */
    public static LayoutMultiChartPopupBinding inflate(LayoutInflater layoutInflater) {
        return (LayoutMultiChartPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_multi_chart_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
