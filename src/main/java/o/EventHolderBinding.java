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

    public final ImageView holdingQuantityView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final HoldingStateView eventHoldingQuantityText;
    public final TextView eventDateText;
    public final HoldingBadgeView view5;
    public final TextView logoUrlText;

    protected EventHolder eventHolder;

    protected EventHolderBinding(DataBindingComponent bindingComponent, View rootView, ImageView holdingQuantityView, TextView titleText, TextView descriptionText, HoldingStateView eventHoldingQuantityText, TextView eventDateText, HoldingBadgeView view5, TextView logoUrlText) {
        super(bindingComponent, rootView, 0);
        this.holdingQuantityView = holdingQuantityView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.eventHoldingQuantityText = eventHoldingQuantityText;
        this.eventDateText = eventDateText;
        this.view5 = view5;
        this.logoUrlText = logoUrlText;
    }

    public abstract void setEventHolder(EventHolder eventHolder);
}
