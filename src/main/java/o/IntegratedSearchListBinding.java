package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutIntegratedSearchLoadingBinding;

/**
 * Views of the integrated search result list: the list, its empty text, the go-to-top button and
 * the included loading layout.
 */
public abstract class IntegratedSearchListBinding extends realtime.RecyclerViewWithEmptyTextBindingBase {
    protected IntegratedSearchListBinding(Object bindingComponent, View root, ImageView imageGotoTop,
        LayoutIntegratedSearchLoadingBinding loadingLayout, RecyclerView recyclerView, TextView textEmpty) {
        super(bindingComponent, root, imageGotoTop, loadingLayout, recyclerView, textEmpty);
    }
}
