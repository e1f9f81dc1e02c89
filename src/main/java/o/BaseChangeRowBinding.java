package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of ChangeRowBinding: holds the views and included bindings the layout binds by id and
 * the variables that ChangeRowBinding sets.
 */
public abstract class BaseChangeRowBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final ImageView change;
    public final android.widget.TextView valueView;
    public final android.widget.TextView subtitleView;
    public final ImageView divider;
    public final android.widget.TextView captionView;
    public final LinearLayout root;
    public final android.widget.TextView labelView;

    protected ChangeRowData mData;

    protected BaseChangeRowBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView titleView, ImageView change, android.widget.TextView valueView, android.widget.TextView subtitleView, ImageView divider, android.widget.TextView captionView, LinearLayout root, android.widget.TextView labelView) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.change = change;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.captionView = captionView;
        this.root = root;
        this.labelView = labelView;
    }

    public abstract void setData(ChangeRowData data);
}
