/*
 * Abstract data binding for an empty-state view holder layout, exposing its LinearLayout as
 * emptyLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderBottomsheetPopularAssetEmptyBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;

    protected ViewholderBottomsheetPopularAssetEmptyBinding(Object bindingComponent, View view, LinearLayout emptyLayout) {
        super(bindingComponent, view, 0);

        this.emptyLayout = emptyLayout;
    }

    public static ViewholderBottomsheetPopularAssetEmptyBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching: root only supplies layout parameters, and the caller adds
        // the view. The default binding component is used.
        return (ViewholderBottomsheetPopularAssetEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_bottomsheet_popular_asset_empty, root, false, DataBindingUtil.getDefaultComponent());
    }
}
