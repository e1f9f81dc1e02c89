package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of ItemDetailTickTradeBinding: holds the views and included bindings the layout binds by id and
 * the variables that ItemDetailTickTradeBinding sets.
 */
public abstract class DetailTickTradeBinding extends ViewDataBinding {

    public final ImageView priceText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView statusView;
    public final AutoSizeTextView view4;

    protected TickTrade mItem;

    protected DetailTickTradeBinding(DataBindingComponent bindingComponent, View rootView, ImageView priceText, android.widget.TextView rateText, android.widget.TextView volumeText, android.widget.TextView statusView, AutoSizeTextView view4) {
        super(bindingComponent, rootView, 0);
        this.priceText = priceText;
        this.rateText = rateText;
        this.volumeText = volumeText;
        this.statusView = statusView;
        this.view4 = view4;
    }

    public abstract void setTickItem(TickTrade tickTrade);
}
