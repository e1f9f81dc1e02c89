/*
 * Abstract binding for a tab item layout that exposes its one TextView. inflate builds it from
 * layout_user_home_tab_item with the default binding component and attaches the result to the
 * given ViewGroup.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserHomeTabItemBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    protected LayoutUserHomeTabItemBinding(Object obj, View view, android.widget.TextView textView2) {
        // The 0 means this binding observes no local fields.
        super(obj, view, 0);
        this.textView = textView2;
    }

    public static LayoutUserHomeTabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LayoutUserHomeTabItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_user_home_tab_item, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
