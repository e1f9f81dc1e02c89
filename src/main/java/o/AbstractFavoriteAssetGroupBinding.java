package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the favourite asset group binding: the included content layout (its one observed local
 * field) and the asset list.
 */
public abstract class AbstractFavoriteAssetGroupBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final RecyclerView recyclerView;

    protected AbstractFavoriteAssetGroupBinding(Object bindingComponent, View root,
            IncludedLayoutBinding includedLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }
}
