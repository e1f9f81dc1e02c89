package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that StockRowBinding binds, one field per view the binding maps.
 */
public abstract class StockRowBindingBase extends ViewDataBinding {
    public final AppCompatTextView amount;
    public final AppCompatImageView gap;
    public final AppCompatImageView manage;
    public final AppCompatTextView name;
    public final AppCompatTextView price;
    public final AppCompatTextView rate;

    protected StockRowBindingBase(Object bindingComponent, View root, AppCompatTextView amount, AppCompatImageView gap, AppCompatImageView manage, AppCompatTextView name, AppCompatTextView price, AppCompatTextView rate) {
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.gap = gap;
        this.manage = manage;
        this.name = name;
        this.price = price;
        this.rate = rate;
    }
}
