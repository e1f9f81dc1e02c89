package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the footer section included in the AI finder; its parent only holds it, rebinds it and hands on its lifecycle owner, all through ViewDataBinding.
 */
public abstract class FooterSectionBinding extends ViewDataBinding {
    protected FooterSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
