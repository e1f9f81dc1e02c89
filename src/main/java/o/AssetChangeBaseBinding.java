package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of AssetChangeBinding: holds the views and included bindings the layout binds by id and
 * the variables that AssetChangeBinding sets.
 */
public abstract class AssetChangeBaseBinding extends ViewDataBinding {

    public final android.widget.TextView priceView;
    public final ImageView change;
    public final android.widget.TextView rateView;
    public final android.widget.TextView subtitleView;
    public final ImageView divider;
    public final android.widget.TextView changeView;
    public final LinearLayout root;
    public final android.widget.TextView titleView;

    protected AssetChangeItem item;

    protected AssetChangeBaseBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView priceView, ImageView change, android.widget.TextView rateView, android.widget.TextView subtitleView, ImageView divider, android.widget.TextView changeView, LinearLayout root, android.widget.TextView titleView) {
        super(bindingComponent, rootView, 0);
        this.priceView = priceView;
        this.change = change;
        this.rateView = rateView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.changeView = changeView;
        this.root = root;
        this.titleView = titleView;
    }

    public abstract void setItem(AssetChangeItem assetChangeItem);
}
