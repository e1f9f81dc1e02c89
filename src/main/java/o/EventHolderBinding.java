package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of EventHolderBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that EventHolderBindingImpl sets.
 */
public abstract class EventHolderBinding extends ViewDataBinding {

    public final ImageView titleText;
    public final TextView descriptionText;
    public final TextView holdingQuantityView;
    public final HoldingStateView eventDateText;
    public final TextView logoUrlText;
    public final HoldingBadgeView eventHoldingQuantityText;
    public final TextView view2;

    protected EventHolder eventHolder;

    protected EventHolderBinding(DataBindingComponent bindingComponent, View rootView, ImageView titleText, TextView descriptionText, TextView holdingQuantityView, HoldingStateView eventDateText, TextView logoUrlText, HoldingBadgeView eventHoldingQuantityText, TextView view2) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.holdingQuantityView = holdingQuantityView;
        this.eventDateText = eventDateText;
        this.logoUrlText = logoUrlText;
        this.eventHoldingQuantityText = eventHoldingQuantityText;
        this.view2 = view2;
    }

    public abstract void setEventHolder(EventHolder eventHolder);
}
