/*
 * Abstract base for the title toolbar binding that keeps the toolbar and its title text view as
 * final fields, set by the subclass constructor from bindings slots 0 and 1.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleViewBindingBase extends ViewDataBinding {
    protected ToolbarTitleViewBindingBase(Object _bindingComponent, View _root
            , Toolbar toolbar
            , android.widget.TextView titleText
    ) {
        // The 0 declares that there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
}
