package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the volume screen binding, one field per view the layout binds.
 */
public abstract class FragmentVolumeBindingBase extends ViewDataBinding {
    public final View divider;
    public final LoadingIndicatorRelativeLayout loadingIndicatorRelativeLayout;
    public final RecyclerView recyclerView;
    public final TextView volumeHeader;

    protected FragmentVolumeBindingBase(Object bindingComponent, View root, View divider,
            LoadingIndicatorRelativeLayout loadingIndicatorRelativeLayout,
            RecyclerView recyclerView, TextView volumeHeader) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.loadingIndicatorRelativeLayout = loadingIndicatorRelativeLayout;
        this.recyclerView = recyclerView;
        this.volumeHeader = volumeHeader;
    }
}
