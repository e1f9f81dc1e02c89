package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of ItemBottomSheetBinding: holds the views and included bindings the layout binds by id and
 * the variables that ItemBottomSheetBinding sets.
 */
public abstract class ItemBottomSheetBindingBase extends ViewDataBinding {


    protected BottomSheetItem mItem;
    protected BottomSheetItemPresenter mPresenter;

    protected ItemBottomSheetBindingBase(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    public abstract void setItem(BottomSheetItem item);

    public abstract void setPresenter(BottomSheetItemPresenter presenter);
}
