package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.ToolbarFundamentalSectorRankingBinding;

/**
 * Base of the fundamental sector ranking binding: root, list and the included toolbar (its one
 * observed local field).
 */
public abstract class BaseFundamentalSectorRankingBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView fundamentalSectorRankingRecyclerview;
    public final ToolbarFundamentalSectorRankingBinding toolbar;

    protected BaseFundamentalSectorRankingBinding(Object bindingComponent, View root,
            RelativeLayout rootLayout, RecyclerView fundamentalSectorRankingRecyclerview,
            ToolbarFundamentalSectorRankingBinding toolbar) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.fundamentalSectorRankingRecyclerview = fundamentalSectorRankingRecyclerview;
        this.toolbar = toolbar;
    }
}
