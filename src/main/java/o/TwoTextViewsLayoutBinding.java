package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of TwoTextViewsBinding: holds the views and included bindings the layout binds by id and
 * the variables that TwoTextViewsBinding sets.
 */
public abstract class TwoTextViewsLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView textView;
    public final android.widget.TextView secondaryText;

    protected String text;

    protected TwoTextViewsLayoutBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView textView, android.widget.TextView secondaryText) {
        super(bindingComponent, rootView, 0);
        this.textView = textView;
        this.secondaryText = secondaryText;
    }

    public abstract void setText(String str);
}
