/*
 * Data-binding base that keeps the FrameLayout passed in by a subclass as the public container
 * field and reports zero observed local fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    protected ContainerBindingBase(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}
