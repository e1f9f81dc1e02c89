/*
 * Abstract binding base that forwards its arguments to ViewDataBinding and declares zero locally
 * observed fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding
{
    protected DataBindingBase(final Object o, final View view) {
        super(o, view, 0);
    }
}
