/*
 * Abstract data binding base that holds four views a subclass passes in, two plain views and two
 * text views, and gives ViewDataBinding zero observed local fields.
 */
package realtime;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    protected ActivityBindingBase(Object component, View root, View divider, TextView title, View footer, TextView subtitle) {
        super(component, root, 0);
        this.divider = divider;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
    }

    public final View divider;
    public final TextView title;
    public final View footer;
    public final TextView subtitle;
}
