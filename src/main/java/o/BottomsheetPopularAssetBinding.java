/*
 * Abstract data binding for the view-holder layout it inflates, with an icon image, a container
 * and title and subtitle texts. The static inflate method builds it through the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetPopularAssetBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Subclasses must pass the views in this parameter order (icon, container, title, subtitle),
     * which differs from the field declaration order.
     */
    protected BottomsheetPopularAssetBinding(Object bindingComponent, View view, AppCompatImageView iconImage, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout parameters and the caller must
     * add the returned binding's root view itself.
     */
    public static BottomsheetPopularAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (BottomsheetPopularAssetBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_bottomsheet_popular_asset, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
