/*
 * Holds the label, list and toggle view references of a data-bound switch item, with a nullable
 * checked flag and an item model as bindable state. A concrete subclass implements setChecked.
 */
package o;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final TextView label;
    public final RecyclerView recycler;
    public final Switch toggle;
    @Bindable
    protected Boolean checked;
    @Bindable
    protected SwitchItemModel model;

    protected SwitchItemBinding(Object obj, View view, TextView label, RecyclerView recycler, Switch toggle) {
        // Zero tells ViewDataBinding that this layout tracks no observable local fields.
        super(obj, view, 0);
        this.label = label;
        this.recycler = recycler;
        this.toggle = toggle;
    }

    public abstract void setChecked(Boolean checked);
}
