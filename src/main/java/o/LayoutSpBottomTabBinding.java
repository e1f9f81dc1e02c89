/*
 * Base binding for the layout_sp_bottom_tab layout, exposing its LinearLayout root;
 * inflateBottomTab inflates that layout and returns the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSpBottomTabBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LayoutSpBottomTabBinding(Object obj, View view, LinearLayout linearLayout) {
        // Zero local observable fields are registered for this binding.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
    }

    public static LayoutSpBottomTabBinding inflateBottomTab(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The true argument attaches the inflated layout to viewGroup, and the default
        // DataBindingComponent is used.
        return (LayoutSpBottomTabBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_sp_bottom_tab, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
