/*
 * Base binding for the integrated search community header row, with no observed fields. Its static
 * helper inflates the row's layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderIntegratedSearchCommunityHeaderBinding extends ViewDataBinding {

    protected ViewholderIntegratedSearchCommunityHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewholderIntegratedSearchCommunityHeaderBinding inflateIntegratedSearchCommunityHeader(LayoutInflater layoutInflater, ViewGroup root) {
        // Passing false leaves attaching the view to root to the caller, as a RecyclerView holder
        // requires.
        return (ViewholderIntegratedSearchCommunityHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_community_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
