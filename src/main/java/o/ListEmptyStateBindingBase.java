package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ListEmptyStateBinding: the views it maps from its layout.
 */
public abstract class ListEmptyStateBindingBase extends ViewDataBinding {
    public final RecyclerView viewEmptyImage;
    public final LinearLayout viewLoading;
    public final RelativeLayout viewEmptyDescription;

    protected ListEmptyStateBindingBase(Object bindingComponent, View root, RecyclerView viewEmptyImage, LinearLayout viewLoading, RelativeLayout viewEmptyDescription) {
        super(bindingComponent, root, 0);
        this.viewEmptyImage = viewEmptyImage;
        this.viewLoading = viewLoading;
        this.viewEmptyDescription = viewEmptyDescription;
    }
}
