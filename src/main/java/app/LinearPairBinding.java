/*
 * Abstract binding base that stores two LinearLayout views from an inflated layout; passing 0 to
 * ViewDataBinding means no observable local fields are tracked.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPairBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    protected LinearPairBinding(Object bindingComponent, View view, LinearLayout firstLayout2, LinearLayout secondLayout2) {
        super(bindingComponent, view, 0);
        this.firstLayout = firstLayout2;
        this.secondLayout = secondLayout2;
    }
}
