/*
 * Abstract data binding for a layout that exposes no child views and observes no fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    protected EmptyLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
