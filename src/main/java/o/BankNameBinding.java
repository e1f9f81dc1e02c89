package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bank name layout included in the SMS request screen; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class BankNameBinding extends ViewDataBinding {
    protected BankNameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
