package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that UserHomeReturnItemBinding binds, one field per view the binding maps.
 */
public abstract class BaseUserHomeReturnItemBinding extends ViewDataBinding {
    public final View listItemHoldingStockBottomLine;
    public final ImageView listItemUserHomeReturnArrow;
    public final TextView listItemUserHomeReturnCurrentPrice;
    public final TextView listItemUserHomeReturnKorName;
    public final TextView listItemUserHomeReturnReturn;

    protected BaseUserHomeReturnItemBinding(Object bindingComponent, View root, View listItemHoldingStockBottomLine, ImageView listItemUserHomeReturnArrow, TextView listItemUserHomeReturnCurrentPrice, TextView listItemUserHomeReturnKorName, TextView listItemUserHomeReturnReturn) {
        super(bindingComponent, root, 0);
        this.listItemHoldingStockBottomLine = listItemHoldingStockBottomLine;
        this.listItemUserHomeReturnArrow = listItemUserHomeReturnArrow;
        this.listItemUserHomeReturnCurrentPrice = listItemUserHomeReturnCurrentPrice;
        this.listItemUserHomeReturnKorName = listItemUserHomeReturnKorName;
        this.listItemUserHomeReturnReturn = listItemUserHomeReturnReturn;
    }
}
