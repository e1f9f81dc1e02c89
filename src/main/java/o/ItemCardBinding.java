/*
 * Abstract binding for the auto-complete divider row. It has no view fields, only a bindable
 * mViewData that a subclass stores through setViewData.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @Bindable
    protected AutoCompleteViewData.Divider mViewData;

    protected ItemCardBinding(Object obj, @NonNull View view) {
        super(obj, view, 0);
    }

    /**
     * Callers hand the divider data to the binding through this abstract method, and the concrete
     * subclass keeps it in mViewData.
     */
    public abstract void setViewData(@Nullable AutoCompleteViewData.Divider viewData);

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (ItemCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_auto_complete_divider, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
