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
    public final ImageView valueView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView captionView;
    public final ImageView labelView;
    public final android.widget.TextView view1;
    public final LinearLayout root;
    public final android.widget.TextView view2;

    protected ChangeRowData mData;

    protected BaseChangeRowBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView titleView, ImageView valueView, android.widget.TextView subtitleView, android.widget.TextView captionView, ImageView labelView, android.widget.TextView view1, LinearLayout root, android.widget.TextView view2) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.labelView = labelView;
        this.view1 = view1;
        this.root = root;
        this.view2 = view2;
    }

    public abstract void setData(ChangeRowData data);
}
