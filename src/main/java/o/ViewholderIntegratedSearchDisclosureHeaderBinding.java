/*
 * Base binding type for a search results header view holder, with a helper that inflates its
 * layout through the default binding component. Subclasses supply the actual view fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderIntegratedSearchDisclosureHeaderBinding extends ViewDataBinding {
    protected ViewholderIntegratedSearchDisclosureHeaderBinding(Object obj, View view) {
        // Zero tells the binding framework there are no observable fields to track.
        super(obj, view, 0);
    }

    public static ViewholderIntegratedSearchDisclosureHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes attachToParent false, so the parent only supplies layout parameters and the
        // caller adds the view itself.
        return (ViewholderIntegratedSearchDisclosureHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_integrated_search_disclosure_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
