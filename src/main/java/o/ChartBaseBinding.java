/*
 * Abstract binding base that exposes three child bindings as public final fields for subclasses
 * and callers.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChartBaseBinding extends ViewDataBinding {
    public final FirstChildBinding firstChild;
    public final SecondChildBinding secondChild;
    public final ThirdChildBinding thirdChild;

    protected ChartBaseBinding(Object obj, View view, FirstChildBinding firstChild, SecondChildBinding secondChild, ThirdChildBinding thirdChild) {
        // The 1 tells ViewDataBinding to track one local observable field.
        super(obj, view, 1);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
