package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of AttachmentButtonBinding: holds the views and included bindings the layout binds by id and
 * the variables that AttachmentButtonBinding sets.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final TextView constraintLayout;
    public final TextView textSecondary;

    protected ContentBindingBase(DataBindingComponent bindingComponent, View rootView, TextView constraintLayout, TextView textSecondary) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.textSecondary = textSecondary;
    }
}
