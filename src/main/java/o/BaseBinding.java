/*
 * Abstract data-binding base whose constructor tells ViewDataBinding there are zero locally
 * observed fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
