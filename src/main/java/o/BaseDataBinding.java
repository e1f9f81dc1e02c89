/*
 * Base class for data bindings that track no observable local fields, hence zero.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    protected BaseDataBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
