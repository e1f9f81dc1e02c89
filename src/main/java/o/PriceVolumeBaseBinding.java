package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PriceVolumeBinding: one field per view that the layout binds.
 */
public abstract class PriceVolumeBaseBinding extends ViewDataBinding {
    public final ValueView price;
    public final ValueView volume;

    protected PriceVolumeBaseBinding(Object bindingComponent, View root, ValueView price, ValueView volume) {
        super(bindingComponent, root, 0);
        this.price = price;
        this.volume = volume;
    }
}
