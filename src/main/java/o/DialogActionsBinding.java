/*
 * Data-binding base for a view with two buttons, which are exposed as final fields set once at
 * construction.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    protected DialogActionsBinding(Object component, View root, Button firstButton, Button secondButton) {
        super(component, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
