/*
 * Abstract base binding that exposes a toolbar and its title text view; the 0 passed to
 * ViewDataBinding means it observes no local fields.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView title;

    protected AbstractToolbarBinding(Object obj, View view, Toolbar toolbar, AppCompatTextView title) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.title = title;
    }
}
