/*
 * Base binding for a toolbar layout with a title and a subtitle, holding the three views a
 * subclass passes in; it passes a local field count of 0 to ViewDataBinding, so it observes no
 * fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
    public final AppCompatTextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final Toolbar toolbar;

    protected ToolbarTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, android.widget.TextView textView, Toolbar toolbar) {
        super(obj, view, 0);
        this.textTitle = appCompatTextView;
        this.textSubtitle = textView;
        this.toolbar = toolbar;
    }
}
