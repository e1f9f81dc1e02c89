package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of PlatformImeOptionsBinding: holds the views and included bindings the layout binds by id and
 * the variables that PlatformImeOptionsBinding sets.
 */
public abstract class ImeOptionsBinding extends ViewDataBinding {

    public final View separatorView;
    public final android.widget.TextView labelText;
    public final LinearLayout itemsContainer;
    public final android.widget.TextView extraText;
    public final android.widget.TextView titleText;

    protected OptionState state;

    protected ImeOptionsBinding(DataBindingComponent bindingComponent, View rootView, View separatorView, android.widget.TextView labelText, LinearLayout itemsContainer, android.widget.TextView extraText, android.widget.TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.itemsContainer = itemsContainer;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    public abstract void setState(OptionState state);
}
