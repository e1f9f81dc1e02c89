package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of BottomSheetBinding: holds the views and included bindings the layout binds by id and
 * the variables that BottomSheetBinding sets.
 */
public abstract class BottomSheetBindingBase extends ViewDataBinding {

    public final ChipGroupView chipGroup;
    public final LinearLayout containerContent;
    public final FrameLayout containerSlide;
    public final AppCompatImageView imageHandle;
    public final RecyclerView recyclerView;

    protected BottomSheetBindingBase(DataBindingComponent bindingComponent, View rootView, ChipGroupView chipGroup, LinearLayout containerContent, FrameLayout containerSlide, AppCompatImageView imageHandle, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.chipGroup = chipGroup;
        this.containerContent = containerContent;
        this.containerSlide = containerSlide;
        this.imageHandle = imageHandle;
        this.recyclerView = recyclerView;
    }
}
