package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that PopularStockSectionBinding binds, one field per view the binding maps.
 */
public abstract class PopularStockSectionBindingBase extends ViewDataBinding {
    public final LinearLayout mainSectionContainer;
    public final TextView popularSectionTitle;
    public final ImageView popularStockHelpButton;
    public final RecyclerView popularStockRecyclerView;
    public final TextView popularStockUpdatedAt;

    protected PopularStockSectionBindingBase(Object bindingComponent, View root, LinearLayout mainSectionContainer, TextView popularSectionTitle, ImageView popularStockHelpButton, RecyclerView popularStockRecyclerView, TextView popularStockUpdatedAt) {
        super(bindingComponent, root, 0);
        this.mainSectionContainer = mainSectionContainer;
        this.popularSectionTitle = popularSectionTitle;
        this.popularStockHelpButton = popularStockHelpButton;
        this.popularStockRecyclerView = popularStockRecyclerView;
        this.popularStockUpdatedAt = popularStockUpdatedAt;
    }
}
