package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of PanelBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that PanelBindingImpl sets.
 */
public abstract class PanelBinding extends ViewDataBinding {

    public final LinearLayout panelFirstRow;
    public final LinearLayout panelThirdRow;
    public final ImageView panelIcon;
    public final PanelItemView panelItem;
    public final LinearLayout panelSecondRow;

    protected PanelBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout panelFirstRow, LinearLayout panelThirdRow, ImageView panelIcon, PanelItemView panelItem, LinearLayout panelSecondRow) {
        super(bindingComponent, rootView, 0);
        this.panelFirstRow = panelFirstRow;
        this.panelThirdRow = panelThirdRow;
        this.panelIcon = panelIcon;
        this.panelItem = panelItem;
        this.panelSecondRow = panelSecondRow;
    }
}
