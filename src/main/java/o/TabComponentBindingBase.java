package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose root is a tab component view; it binds no variables.
 */
public abstract class TabComponentBindingBase extends ViewDataBinding {
    public final TabComponentStyle2AndroidView componentView;

    protected TabComponentBindingBase(Object bindingComponent, View root, TabComponentStyle2AndroidView componentView) {
        super(bindingComponent, root, 0);
        this.componentView = componentView;
    }
}
