/*
 * Data-binding holder for a floating expandable view with a background, an item row, a title, an
 * icon and a content frame. The static inflate builds it from the view_floating_expandable layout
 * through the default binding component. The views are handed in once through the constructor and
 * kept in final fields.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFloatingExpandableBinding extends ViewDataBinding {
    public final View backgroundView;
    public final LinearLayout itemLayout;
    public final android.widget.TextView titleText;
    public final AppCompatImageView iconImage;
    public final FrameLayout contentFrame;

    /**
     * The constructor takes the content frame before the title and icon, unlike the field order,
     * so callers must follow the signature.
     */
    protected ViewFloatingExpandableBinding(Object obj, View view, View view2, LinearLayout linearLayout, FrameLayout frameLayout, android.widget.TextView textView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.backgroundView = view2;
        this.itemLayout = linearLayout;
        this.contentFrame = frameLayout;
        this.titleText = textView;
        this.iconImage = appCompatImageView;
    }

    public static ViewFloatingExpandableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes true for attach-to-parent, so the inflated root is added to viewGroup. The cast
        // holds only if this layout's generated binding is this type.
        return (ViewFloatingExpandableBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.view_floating_expandable, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
