package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BindingAdapters;
import common.FavoriteGroupNavigationListener;
import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem;

/**
 * Abstract data binding base of FavoriteGroupNavigationTopBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteGroupNavigationTopBindingImpl sets.
 */
public abstract class FavoriteGroupNavigationTopBinding extends ViewDataBinding {


    protected FavoriteGroupNavigationListener listener;
    protected FavoriteGroupNavigationTopItem item;

    protected FavoriteGroupNavigationTopBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
