package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SearchTotalButtonsBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that SearchTotalButtonsBindingImpl sets.
 */
public abstract class SearchTotalButtonsBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button linearLayout;
    public final RecyclerView secondButton;

    protected Boolean enabledFlag;
    protected Boolean selectedFlag;

    protected SearchTotalButtonsBinding(DataBindingComponent bindingComponent, View rootView, Button firstButton, Button linearLayout, RecyclerView secondButton) {
        super(bindingComponent, rootView, 0);
        this.firstButton = firstButton;
        this.linearLayout = linearLayout;
        this.secondButton = secondButton;
    }

    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setSelectedFlag(Boolean bool);
}
