package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that PriceTextBindingImpl binds, one field per view the binding maps.
 */
public abstract class PriceTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textName;
    public final androidx.appcompat.widget.AppCompatTextView textPrice;
    public final androidx.appcompat.widget.AppCompatTextView textValue;

    protected PriceTextBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView textName, androidx.appcompat.widget.AppCompatTextView textPrice, androidx.appcompat.widget.AppCompatTextView textValue) {
        super(bindingComponent, root, 0);
        this.textName = textName;
        this.textPrice = textPrice;
        this.textValue = textValue;
    }
}
