package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutIntegratedSearchLoadingBinding;

/**
 * Views of the integrated search result list: the list, its empty text, the go-to-top button and
 * the included loading layout.
 */
public abstract class IntegratedSearchListBinding extends ViewDataBinding {
    public final ImageView imageGotoTop;
    public final LayoutIntegratedSearchLoadingBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;

    protected IntegratedSearchListBinding(Object bindingComponent, View root, ImageView imageGotoTop,
        LayoutIntegratedSearchLoadingBinding loadingLayout, RecyclerView recyclerView, TextView textEmpty) {
        // One local field: the included loading layout is observed.
        super(bindingComponent, root, 1);
        this.imageGotoTop = imageGotoTop;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }
}
