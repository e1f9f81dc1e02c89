/*
 * Data binding for the popular bottom sheet's add-all row, exposing its LinearLayout and a factory
 * that inflates the layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopularAddAllBinding extends ViewDataBinding {
    public final LinearLayout addAllLayout;

    protected PopularAddAllBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        addAllLayout = linearLayout;
    }

    public static PopularAddAllBinding inflatePopularBottomSheet(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false inflates the row without attaching it to the parent, which only supplies
        // layout parameters; the caller must add the root view itself.
        return (PopularAddAllBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_bottomsheet_popular_addall, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
