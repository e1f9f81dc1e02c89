package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of the badge layout (layout/badge_view): its icon and its label. It binds no
 * variables; BadgeView and the badge row style the two views themselves.
 */
public class BadgeBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;

    protected BadgeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.badge_icon);
        this.text = root.findViewById(R.id.badge_label);
    }

    /** Inflates the badge layout into parent (attached) and binds the inflated badge. */
    public static BadgeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.badge_view, parent, false);
        parent.addView(root);
        return new BadgeBinding(null, root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
