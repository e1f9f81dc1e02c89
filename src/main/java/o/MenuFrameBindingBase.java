/*
 * Abstract data binding base for the menu frame that stores the close button, menu container,
 * title and toolbar as final fields, which MenuFrameBinding fills from its mapped views.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MenuFrameBindingBase extends ViewDataBinding {
    /**
     * The parameter order differs from the slot order, so a subclass must cast each slot to the
     * matching parameter.
     */
    protected MenuFrameBindingBase(Object _bindingComponent, View _root
            , android.widget.TextView closeButton
            , android.widget.FrameLayout frameMenuContainer
            , android.widget.TextView titleView
            , Toolbar toolbar
    ) {
        // A local field count of 0 means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.frameMenuContainer = frameMenuContainer;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    // views
    @NonNull
    public final android.widget.TextView closeButton;
    @NonNull
    public final android.widget.FrameLayout frameMenuContainer;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final Toolbar toolbar;
}
