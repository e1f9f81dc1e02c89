package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The titleView argument comes before subtitleView. Passing 0 to the superclass means no
     * observable fields are tracked.
     */
    protected ToolbarTitleBinding(Object bindingComponent, View root, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
