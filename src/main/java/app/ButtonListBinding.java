/*
 * Data-binding base class for a layout with confirm and cancel buttons above a recycler view, plus
 * two bindable Boolean flags, selected and enabled. Concrete subclasses implement the setters and
 * apply the flags to the views.
 */
package app;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    /**
     * Boxed Boolean, so the value can also be null before a setter is called.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Boolean enabled;

    protected ButtonListBinding(Object obj, View view, Button button, Button button2, RecyclerView recyclerView) {
        // Zero observable fields are registered, so changes are only picked up through the
        // setters.
        super(obj, view, 0);
        this.confirmButton = button;
        this.cancelButton = button2;
        this.recyclerView = recyclerView;
    }

    public abstract void setSelected(Boolean bool);

    public abstract void setEnabled(Boolean bool);
}
