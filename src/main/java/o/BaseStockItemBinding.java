package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of BaseStockItemBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that BaseStockItemBindingImpl sets.
 */
public abstract class BaseStockItemBinding extends ViewDataBinding {

    public final ImageView linearLayout;
    public final android.widget.TextView textView2;

    protected String text;

    protected BaseStockItemBinding(DataBindingComponent bindingComponent, View rootView, ImageView linearLayout, android.widget.TextView textView2) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
    }

    public abstract void setText(String str);
}
