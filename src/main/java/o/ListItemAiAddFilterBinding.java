/*
 * Binding for an AI add-filter list item that holds a bindable FilterItem view model for
 * subclasses and exposes no view fields of its own.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAiAddFilterBinding extends ViewDataBinding {
    @Bindable
    protected FilterItem viewModel;
    
    protected ListItemAiAddFilterBinding(java.lang.Object paramObject, View paramView) {
        super(paramObject, paramView, 0);
    }
    
    @androidx.annotation.NonNull
    public static ListItemAiAddFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater paramLayoutInflater, @androidx.annotation.Nullable ViewGroup paramViewGroup) {
        // Inflated unattached: the parent, which may be null, only supplies layout params, and the
        // caller adds the returned view itself.
        return ((ListItemAiAddFilterBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, com.torlavia.stockplus.R.layout.list_item_ai_add_filter, paramViewGroup, false, DataBindingUtil.getDefaultComponent()));
    }
}
