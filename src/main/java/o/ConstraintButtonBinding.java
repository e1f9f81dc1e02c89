package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ConstraintButtonBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that ConstraintButtonBindingImpl sets.
 */
public abstract class ConstraintButtonBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout footerLayout;
    public final ActionItemView actionView;
    public final LinearLayout contentLayout;

    protected Boolean enabled;

    protected ConstraintButtonBinding(DataBindingComponent bindingComponent, View rootView, Button button, LinearLayout footerLayout, ActionItemView actionView, LinearLayout contentLayout) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.footerLayout = footerLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
    }

    public abstract void setEnabled(Boolean enabled);
}
