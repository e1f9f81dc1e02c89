package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The name the data-binding mapper gives the binding of layout/fragment_user_home_holding_stock2;
 * it is that layout's binding, as the holdings tab uses it.
 */
public final class AppsErrorCause extends FragmentUserHomeHoldingStock2Binding {
    public AppsErrorCause(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
