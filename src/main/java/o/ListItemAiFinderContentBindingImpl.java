package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_ai_finder_content that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ListItemAiFinderContentBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView container;
    @Nullable
    public final android.widget.LinearLayout subtitleText;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView valueText;
    @Nullable
    public final android.view.View actionText;
    @Nullable
    public final android.widget.LinearLayout root;
    @Nullable
    public final android.widget.TextView icon;

    public ListItemAiFinderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.titleText = root.findViewById(R.id.titleText);
        this.valueText = root.findViewById(R.id.valueText);
        this.actionText = root.findViewById(R.id.action_text);
        this.root = root.findViewById(R.id.root);
        this.icon = root.findViewById(R.id.icon);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
