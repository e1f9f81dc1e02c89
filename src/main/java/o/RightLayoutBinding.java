package o;

import com.tnkfactory.ad.pub.ui.PageIndicator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of RightLayoutBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that RightLayoutBindingImpl sets.
 */
public abstract class RightLayoutBinding extends ViewDataBinding {

    public final PageIndicator layout;
    public final RecyclerView recyclerView;
    public final LinearLayout rightLayout;
    public final View viewClickRightLayout;

    protected RightLayoutBinding(DataBindingComponent bindingComponent, View rootView, PageIndicator layout, RecyclerView recyclerView, LinearLayout rightLayout, View viewClickRightLayout) {
        super(bindingComponent, rootView, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.viewClickRightLayout = viewClickRightLayout;
    }
}
