package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MarketTrendItemBindingImpl: the views it maps from its layout.
 */
public abstract class MarketTrendItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected MarketTrendItemBindingBase(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
