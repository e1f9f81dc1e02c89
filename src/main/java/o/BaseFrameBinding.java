/*
 * Abstract data-binding base that passes its root view to ViewDataBinding with no local observable
 * fields and exposes one FrameLayout.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected BaseFrameBinding(Object obj, View view, FrameLayout frameLayout2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
    }
}
