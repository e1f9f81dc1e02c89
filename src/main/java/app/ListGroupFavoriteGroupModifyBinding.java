/*
 * Abstract data binding for a favorite-group row with a text view and a container layout. It also
 * carries two bindable variables, the group and a modify listener, which a generated subclass
 * reads when it binds.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;

public abstract class ListGroupFavoriteGroupModifyBinding extends ViewDataBinding {
    @Bindable
    protected FavoriteGroup group;
    public final LinearLayout layout;
    public final TextView textView;
    @Bindable
    protected FavoriteGroupModifyListener listener;

    protected ListGroupFavoriteGroupModifyBinding(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.textView = textView;
        this.layout = linearLayout;
    }

    public static ListGroupFavoriteGroupModifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the row without attaching it to the parent and uses the default binding
        // component. The parent only supplies layout params, and the caller adds the root view
        // itself.
        return (ListGroupFavoriteGroupModifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_group_favorite_group_modify, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
