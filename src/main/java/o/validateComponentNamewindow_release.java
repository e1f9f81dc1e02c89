package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of TypeOfImplKt: holds the views and included bindings the layout binds by id and
 * the variables that TypeOfImplKt sets.
 */
public abstract class validateComponentNamewindow_release extends ViewDataBinding {

    public final CheckBox linearLayout;
    public final LinearLayout view4;
    public final getRenderConstructorDelegation view3;
    public final LinearLayout view2;

    protected validateComponentNamewindow_release(DataBindingComponent bindingComponent, View rootView, CheckBox linearLayout, LinearLayout view4, getRenderConstructorDelegation view3, LinearLayout view2) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.view4 = view4;
        this.view3 = view3;
        this.view2 = view2;
    }
}
