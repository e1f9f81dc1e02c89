/*
 * Abstract data-binding base for the scrollable date view holder layout. It holds the bound
 * ScrollableDateItem, and subclasses apply that item through setItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class AssetItemBindingScrollableDate extends ViewDataBinding {
    @Bindable
    protected ScrollableDateItem mItem;

    public abstract void setItem(ScrollableDateItem propItem);

    public static AssetItemBindingScrollableDate inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToParent is false, the inflated view is not added to viewGroup; the caller
        // must attach it.
        return (AssetItemBindingScrollableDate) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_scrollable_date, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    protected AssetItemBindingScrollableDate(Object bindingComponent, View view) {
        // The 0 means no observable fields are tracked locally.
        super(bindingComponent, view, 0);
    }
}
