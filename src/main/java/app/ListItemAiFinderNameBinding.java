/*
 * Data binding for a list row layout, exposing the row's item and callbacks as bindable variables
 * that a subclass binds into the views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAiFinderNameBinding extends ViewDataBinding {
    @Bindable
    protected FinderNameItem item;
    @Bindable
    protected FinderNameCallbacks callbacks;

    protected ListItemAiFinderNameBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    /**
     * Inflates the row layout using the default binding component; attachToParent is false, so the
     * parent only supplies layout parameters.
     */
    public static ListItemAiFinderNameBinding inflateListItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ListItemAiFinderNameBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.torlavia.stockplus.R.layout.list_item_ai_finder_name, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }
}
