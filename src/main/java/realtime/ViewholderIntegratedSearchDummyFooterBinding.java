/*
 * Binding with no view fields or variables for a search footer row. It only offers inflate, which
 * builds the layout through ViewDataBinding.inflateInternal with the default component and without
 * attaching it to the given parent.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderIntegratedSearchDummyFooterBinding extends ViewDataBinding {
    protected ViewholderIntegratedSearchDummyFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewholderIntegratedSearchDummyFooterBinding inflate(LayoutInflater inflater, ViewGroup group) {
        return (ViewholderIntegratedSearchDummyFooterBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_dummy_footer, group, false, DataBindingUtil.getDefaultComponent());
    }
}
