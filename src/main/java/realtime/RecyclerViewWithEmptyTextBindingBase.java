package realtime;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import databinding.LayoutIntegratedSearchLoadingBinding;

/**
 * Base binding of a list with an empty-state text, a back-to-top button and an included loading layout, its one observed field.
 */
public abstract class RecyclerViewWithEmptyTextBindingBase extends ViewDataBinding {
    public final ImageView imageGotoTop;

    public final LayoutIntegratedSearchLoadingBinding loadingLayout;

    public final RecyclerView recyclerView;

    public final TextView textEmpty;

    protected RecyclerViewWithEmptyTextBindingBase(Object bindingComponent, View root, ImageView imageGotoTop, LayoutIntegratedSearchLoadingBinding loadingLayout, RecyclerView recyclerView, TextView textEmpty) {
        super(bindingComponent, root, 1);
        this.imageGotoTop = imageGotoTop;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }
}
