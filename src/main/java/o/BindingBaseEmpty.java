/*
 * Base data binding with no view fields, passing zero observable local fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBaseEmpty extends ViewDataBinding {
    protected BindingBaseEmpty(Object obj, View view) {
        super(obj, view, 0);
    }
}
