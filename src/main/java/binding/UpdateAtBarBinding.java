package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bar that shows when the data was updated, with its close text;
 * UpdateAtBarBindingImpl is its generated form.
 */
public abstract class UpdateAtBarBinding extends ViewDataBinding {
    public final TextView close;
    public final TextView updateAt;

    protected UpdateAtBarBinding(Object bindingComponent, View root, TextView close, TextView updateAt) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.updateAt = updateAt;
    }
}
