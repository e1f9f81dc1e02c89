package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of TransactionContextBinding: holds the views and included bindings the layout binds by id and
 * the variables that TransactionContextBinding sets.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;

    protected ButtonPairBinding(DataBindingComponent bindingComponent, View rootView, Button firstButton, Button secondButton) {
        super(bindingComponent, rootView, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
