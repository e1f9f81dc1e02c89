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
    public final ImageView rateView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView changeView;
    public final ImageView titleView;
    public final android.widget.TextView view1;
    public final LinearLayout root;
    public final android.widget.TextView view2;

    protected AssetChangeItem item;

    protected AssetChangeBaseBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView priceView, ImageView rateView, android.widget.TextView subtitleView, android.widget.TextView changeView, ImageView titleView, android.widget.TextView view1, LinearLayout root, android.widget.TextView view2) {
        super(bindingComponent, rootView, 0);
        this.priceView = priceView;
        this.rateView = rateView;
        this.subtitleView = subtitleView;
        this.changeView = changeView;
        this.titleView = titleView;
        this.view1 = view1;
        this.root = root;
        this.view2 = view2;
    }

    public abstract void setItem(AssetChangeItem assetChangeItem);
}
