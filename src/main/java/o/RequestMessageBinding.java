package o;

import com.google.android.material.chip.ChipGroup;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of TimeChipBinding: holds the views and included bindings the layout binds by id and
 * the variables that TimeChipBinding sets.
 */
public abstract class RequestMessageBinding extends ViewDataBinding {

    public final android.widget.TextView messageText;
    public final View dummy;

    protected RequestViewModel viewModel;
    protected ChipGroup item;

    protected RequestMessageBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView messageText, View dummy) {
        super(bindingComponent, rootView, 0);
        this.messageText = messageText;
        this.dummy = dummy;
    }

    public abstract void setViewModel(RequestViewModel viewModel);
}
