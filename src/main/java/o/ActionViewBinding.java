/*
 * Abstract data binding for a layout with one content view, holding an ActionViewModel that
 * subclasses set through the abstract setViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.ActionViewModel;

public abstract class ActionViewBinding extends ViewDataBinding {
    public final View contentView;
    @Bindable
    protected ActionViewModel viewModel;

    public abstract void setViewModel(ActionViewModel viewModel);

    protected ActionViewBinding(Object bindingComponent, View view, View contentView) {
        // Passes 0 local observed fields to the base binding.
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
