package realtime;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a row showing a date and a time.
 */
public abstract class TimeDateItemBindingBase extends ViewDataBinding {
    public final TextView date;

    public final TextView time;

    protected TimeDateItemBindingBase(Object bindingComponent, View root, TextView date, TextView time) {
        super(bindingComponent, root, 0);
        this.date = date;
        this.time = time;
    }
}
