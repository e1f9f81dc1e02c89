/*
 * Abstract binding for the agreement-header row layout. It exposes the row's LinearLayout, holds
 * the item and click-handler variables that its implementation reads when binding and on click,
 * and inflates the layout unattached.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageBinding extends ViewDataBinding {
    public final LinearLayout layout;
    @Bindable
    protected AgreementHeaderItem mItem;
    @Bindable
    protected ItemClickHandler mSocket;

    protected PageBinding(final Object o, final View view, final LinearLayout layout) {
        super(o, view, 0);
        this.layout = layout;
    }

    public static PageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return (PageBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_agreement_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * AgreementHeaderBindingImpl stores the handler, marks bit 0x1 dirty and requests a rebind.
     */
    public abstract void setSocket(final ItemClickHandler socket);
}
