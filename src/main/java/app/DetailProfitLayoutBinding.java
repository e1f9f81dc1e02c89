package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel;

/**
 * Views and variables of the layout that DetailProfitBinding binds; DetailProfitBinding fills the fields.
 */
public abstract class DetailProfitLayoutBinding extends ViewDataBinding {
    public final LinearLayout addFavorite;
    public final LinearLayout headerView;
    public final FrameLayout containerFab;
    public final AppCompatTextView desc;
    public final View divider;
    public final android.widget.TextView firstGroupView;
    public final android.widget.TextView secondGroupView;
    public final ImageView thirdGroupView;
    public final RecyclerView recyclerView;
    public final FragmentContainerView syncHoldingContainer;
    protected DetailProfitViewModel viewModel;

    protected DetailProfitLayoutBinding(Object bindingComponent, View root, LinearLayout addFavorite, LinearLayout headerView, FrameLayout containerFab, AppCompatTextView desc, View divider, android.widget.TextView firstGroupView, android.widget.TextView secondGroupView, ImageView thirdGroupView, RecyclerView recyclerView, FragmentContainerView syncHoldingContainer) {
        super(bindingComponent, root, 3);
        this.addFavorite = addFavorite;
        this.headerView = headerView;
        this.containerFab = containerFab;
        this.desc = desc;
        this.divider = divider;
        this.firstGroupView = firstGroupView;
        this.secondGroupView = secondGroupView;
        this.thirdGroupView = thirdGroupView;
        this.recyclerView = recyclerView;
        this.syncHoldingContainer = syncHoldingContainer;
    }

    public abstract void setViewModel(DetailProfitViewModel viewModel);
}
