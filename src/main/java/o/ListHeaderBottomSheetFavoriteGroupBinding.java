/*
 * Abstract binding for the favorite-group bottom-sheet header layout. It holds the title TextView
 * and the bound FavoriteGroup, and subclasses implement setModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;

public abstract class ListHeaderBottomSheetFavoriteGroupBinding extends ViewDataBinding {
    @Bindable
    protected FavoriteGroup model;
    public final TextView titleView;

    public abstract void setModel(FavoriteGroup favoriteGroup);

    protected ListHeaderBottomSheetFavoriteGroupBinding(Object _bindingComponent, View _root, TextView titleView2) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView2;
    }

    public static ListHeaderBottomSheetFavoriteGroupBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching to root, so the caller must add the header view itself; root
        // still supplies the layout parameters.
        return (ListHeaderBottomSheetFavoriteGroupBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_header_bottom_sheet_favorite_group, root, false, DataBindingUtil.getDefaultComponent());
    }
}
