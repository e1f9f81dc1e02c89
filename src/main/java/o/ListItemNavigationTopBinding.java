/*
 * Data-binding base for a navigation-top list row, holding a bindable listener and a
 * FavoriteGroupNavigationTopItem; inflate builds it from list_item_navigation_top.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem;

public abstract class ListItemNavigationTopBinding extends ViewDataBinding {
    @Bindable
    protected NavigationTopListener listener;
    @Bindable
    protected FavoriteGroupNavigationTopItem item;

    protected ListItemNavigationTopBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static ListItemNavigationTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false means the returned root is not attached to viewGroup, which only supplies
        // layout params; the caller adds the row itself. The default binding component is used.
        return (ListItemNavigationTopBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_item_navigation_top, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
