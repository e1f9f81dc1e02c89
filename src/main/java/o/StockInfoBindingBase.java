package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that StockInfoBottomSheetBinding binds, one field per view the binding maps.
 */
public abstract class StockInfoBindingBase extends ViewDataBinding {
    public final ImageView imageClose;
    public final RecyclerView recyclerView;
    public final TextView textStockNameInfo;
    public final TextView textTitle;
    public final ConstraintLayout top;

    protected StockInfoBindingBase(Object bindingComponent, View root, ImageView imageClose, RecyclerView recyclerView, TextView textStockNameInfo, TextView textTitle, ConstraintLayout top) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.recyclerView = recyclerView;
        this.textStockNameInfo = textStockNameInfo;
        this.textTitle = textTitle;
        this.top = top;
    }
}
