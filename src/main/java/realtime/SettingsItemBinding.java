/*
 * Abstract data binding for a settings row. It holds eleven views set once in the constructor and
 * three bindable variables, checked, state and enabled, whose setters a subclass must implement.
 */
package realtime;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    @Bindable protected Boolean checked;
    @Bindable protected SettingsModel.State state;
    @Bindable protected Boolean enabled;
    public final CheckBox checkBox;
    public final FrameLayout container;
    public final LinearLayout header;
    public final TextView title;
    public final LinearLayout body;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView hint;
    public final TextView caption;
    public final TextView action;
    public final TextView note;

    protected SettingsItemBinding(Object component, View root, CheckBox checkBox, FrameLayout container, LinearLayout header, TextView title, LinearLayout body, TextView subtitle, TextView detail, TextView hint, TextView caption, TextView action, TextView note) {
        // Zero tells ViewDataBinding that no observable local fields are tracked, so changes reach
        // the row only through the setters.
        super(component, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.header = header;
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.detail = detail;
        this.hint = hint;
        this.caption = caption;
        this.action = action;
        this.note = note;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setState(SettingsModel.State state);

    public abstract void setEnabled(Boolean enabled);
}
