package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import binding.ToolbarTitleOnlyBinding;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of RankingBannerBinding: holds the views and included bindings the layout binds by id and
 * the variables that RankingBannerBinding sets.
 */
public abstract class BaseRankingBannerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RankingBannerLayout image;
    public final RecyclerView recyclerView;
    public final TextView smsArrowBtn;
    public final LinearLayout smsArrowContainer;
    public final LinearLayout smsContainer;
    public final ToolbarTitleOnlyBinding toolbar;

    protected RankingHandler handler;

    protected BaseRankingBannerBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout container, RankingBannerLayout image, RecyclerView recyclerView, TextView smsArrowBtn, LinearLayout smsArrowContainer, LinearLayout smsContainer, ToolbarTitleOnlyBinding toolbar) {
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.smsArrowBtn = smsArrowBtn;
        this.smsArrowContainer = smsArrowContainer;
        this.smsContainer = smsContainer;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(RankingHandler handler);
}
