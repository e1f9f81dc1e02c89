package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a toolbar layout with title and subtitle text views.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;

    protected ToolbarBinding(Object bindingComponent, View view, TextView textView, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        // Zero is passed as the binding's local field count.
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.toolbar = toolbar;
        this.subtitleText = appCompatTextView;
    }
}
