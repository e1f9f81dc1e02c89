package realtime;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a titled list: a rounded top image, a title and the list.
 */
public abstract class TitledListBinding extends ViewDataBinding {
    public final ImageView imageTopRound;

    public final RecyclerView recyclerView;

    public final TextView textTitle;

    protected TitledListBinding(Object bindingComponent, View root, ImageView imageTopRound, RecyclerView recyclerView, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageTopRound = imageTopRound;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }
}
