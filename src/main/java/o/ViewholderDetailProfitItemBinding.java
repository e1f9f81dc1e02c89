/*
 * Abstract data-binding base for a profit detail row with an icon and five text views. It holds a
 * bindable list item and a listener, whose setters are left to the generated subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderDetailProfitItemBinding extends ViewDataBinding
{
    @Bindable
    protected ListItem.Item mItem;
    @Bindable
    protected ListBuilder.Listener mListener;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView label;
    public final TextView amount;

    protected ViewholderDetailProfitItemBinding(final Object o, final View view, final AppCompatImageView icon, final TextView title, final TextView subtitle, final TextView value, final TextView label, final TextView amount)
    {
        // Zero observable fields are tracked by this binding.
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.amount = amount;
    }

    public static ViewholderDetailProfitItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup)
    {
        // Inflates the row layout without attaching it to the parent, using the default binding
        // component; the cast fails if the layout's binding is not of this type.
        return (ViewholderDetailProfitItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_profit_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setListener(final ListBuilder.Listener p0);

    public abstract void setItem(final ListItem.Item p0);
}
