/*
 * Abstract data binding base that holds a toolbar with title and subtitle text views as public
 * final fields, each set once by a subclass constructor from its mapped views.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , Toolbar toolbar
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final Toolbar toolbar;
}
