package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ThreeTextBinding: holds the views and included bindings the layout binds by id and
 * the variables that ThreeTextBinding sets.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    public final TextView text3;
    public final TextView text2;
    public final TextView text1;

    protected BaseViewBinding(DataBindingComponent bindingComponent, View rootView, TextView text3, TextView text2, TextView text1) {
        super(bindingComponent, rootView, 0);
        this.text3 = text3;
        this.text2 = text2;
        this.text1 = text1;
    }
}
