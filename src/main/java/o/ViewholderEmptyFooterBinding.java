/*
 * Data-binding class for the empty footer view-holder layout, inflated without attaching to its
 * parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderEmptyFooterBinding extends ViewDataBinding {
    protected ViewholderEmptyFooterBinding(Object bindingComponent, View root) {
        // The 0 is the count of observed local fields, so this binding watches no observables.
        super(bindingComponent, root, 0);
    }

    public static ViewholderEmptyFooterBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the caller adds the returned root view to its parent.
        return (ViewholderEmptyFooterBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_empty_footer, root, false, DataBindingUtil.getDefaultComponent());
    }
}
