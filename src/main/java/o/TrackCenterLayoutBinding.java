package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TrackCenterBinding binds, one field per view the binding maps.
 */
public abstract class TrackCenterLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected TrackCenterLayoutBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
