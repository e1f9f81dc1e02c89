package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutIntegratedSearchLoadingBinding;

/**
 * Base of the integrated search result binding: go-to-top button, the included loading layout (its
 * one observed local field), result list and empty text.
 */
public abstract class BaseIntegratedSearchBinding extends ViewDataBinding {
    public final ImageView imageGotoTop;
    public final LayoutIntegratedSearchLoadingBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final android.widget.TextView textEmpty;

    protected BaseIntegratedSearchBinding(Object bindingComponent, View root,
            ImageView imageGotoTop, LayoutIntegratedSearchLoadingBinding loadingLayout,
            RecyclerView recyclerView, android.widget.TextView textEmpty) {
        super(bindingComponent, root, 1);
        this.imageGotoTop = imageGotoTop;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }
}
