package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a stock text row: its name, signal, state and value texts.
 */
public abstract class StockTextBindingBase extends ViewDataBinding {
    public final AppCompatTextView textName;
    public final AppCompatTextView textSignal;
    public final AppCompatTextView textState;
    public final AppCompatTextView textValue;

    protected StockTextBindingBase(Object bindingComponent, View root, AppCompatTextView textName,
            AppCompatTextView textSignal, AppCompatTextView textState, AppCompatTextView textValue) {
        super(bindingComponent, root, 0);
        this.textName = textName;
        this.textSignal = textSignal;
        this.textState = textState;
        this.textValue = textValue;
    }
}
