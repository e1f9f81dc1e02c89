package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemCallsBinding: the title, detail and subtitle views and the bound call and handler.
 */
public abstract class ItemCallsBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView detailText;
    public final TextView subtitleText;
    @Bindable
    protected CallActionHandler actionHandler;
    @Bindable
    protected CallInfo call;

    protected ItemCallsBindingBase(Object bindingComponent, View root, TextView titleText, TextView detailText,
        TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCall(CallInfo call);
}
