/*
 * Abstract data binding that holds two text views from its layout and a bindable Boolean
 * highlighted value, which subclasses store through setHighlighted.
 */
package realtime;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelPairBinding extends ViewDataBinding {

    public final android.widget.TextView primaryLabel;

    public final android.widget.TextView secondaryLabel;

    @Bindable
    protected Boolean highlighted;

    protected AbstractLabelPairBinding(Object bindingComponent, View view, android.widget.TextView primaryLabel, android.widget.TextView secondaryLabel) {
        // Passes zero as the count of observed local fields, so this binding watches no observable
        // fields.
        super(bindingComponent, view, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setHighlighted(Boolean bool);
}
