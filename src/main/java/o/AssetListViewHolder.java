/*
 * Abstract data binding for the detail summary asset list layout that exposes its RecyclerView and
 * title TextView. inflate creates the concrete binding for that layout through the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AssetListViewHolder extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView title;

    protected AssetListViewHolder(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.title = textView;
    }

    /**
     * Passes false for attach, so the view is created but not added to viewGroup. The cast holds
     * only if the layout's generated binding extends this class.
     */
    public static AssetListViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (AssetListViewHolder) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_summary_asset_list, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
