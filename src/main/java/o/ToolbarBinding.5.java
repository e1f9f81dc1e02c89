package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a toolbar with an icon and a title view.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final Toolbar toolbar;
    
    protected ToolbarBinding(final Object o, final View view, final AppCompatImageView icon, final AppCompatTextView title, final Toolbar toolbar) {
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
    }
}
