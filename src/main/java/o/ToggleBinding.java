/*
 * Base binding for a layout with four views and four Boolean bindable states for subclasses to
 * bind. The constructor only stores the views and tells ViewDataBinding it observes no fields.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    @Bindable
    protected Boolean firstState;
    @Bindable
    protected Boolean secondState;
    @Bindable
    protected Boolean thirdState;
    @Bindable
    protected Boolean fourthState;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;

    protected ToggleBinding(Object bindingComponent, View view, View view1, View view2, View view3, View view4) {
        super(bindingComponent, view, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
