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

    public final ImageView imageChange;
    public final android.widget.TextView priceText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView volumeText;
    public final AutoSizeTextView statusView;

    protected TickTrade mItem;

    protected DetailTickTradeBinding(DataBindingComponent bindingComponent, View rootView, ImageView imageChange, android.widget.TextView priceText, android.widget.TextView rateText, android.widget.TextView volumeText, AutoSizeTextView statusView) {
        super(bindingComponent, rootView, 0);
        this.imageChange = imageChange;
        this.priceText = priceText;
        this.rateText = rateText;
        this.volumeText = volumeText;
        this.statusView = statusView;
    }

    public abstract void setTickItem(TickTrade tickTrade);
}
