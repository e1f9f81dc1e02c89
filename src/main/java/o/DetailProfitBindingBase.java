package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of DetailProfitBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailProfitBinding sets.
 */
public abstract class DetailProfitBindingBase extends ViewDataBinding {

    public final IncludedLayoutBinding linearLayout;

    protected DetailProfitBindingBase(DataBindingComponent bindingComponent, View rootView, IncludedLayoutBinding linearLayout) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
    }
}
