package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base exposing the toolbar and title view of the bound layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView titleText;

    protected ToolbarBinding(
            Object dataBinding,
            View rootView,
            Toolbar toolbar,
            TextView titleText
    ) {
        // The 0 passed to the superclass is the count of local live-data observers, none here.
        super(dataBinding, rootView, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
