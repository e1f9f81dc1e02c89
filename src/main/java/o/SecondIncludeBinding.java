package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included second_include layout; the including binding drives it only through
 * ViewDataBinding's own members.
 */
public abstract class SecondIncludeBinding extends ViewDataBinding {
    protected SecondIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
