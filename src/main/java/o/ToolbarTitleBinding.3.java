package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding for a toolbar with a title view. It has no bindable variables, so the local
 * field count is zero.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    protected ToolbarTitleBinding(Object obj, View view, Toolbar toolbar, AppCompatTextView titleText) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
