package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_user_level_section_1: one field per view with an id. The layout binds no variables.
 */
public class ViewholderUserLevelSection1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout row1;
    @NonNull
    public final android.widget.LinearLayout row2;
    @NonNull
    public final android.widget.LinearLayout row3;
    @NonNull
    public final android.widget.LinearLayout row4;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView value;
    @NonNull
    public final android.widget.TextView extra;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View spacer;

    public ViewholderUserLevelSection1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.row1 = root.findViewById(R.id.row1);
        this.row2 = root.findViewById(R.id.row2);
        this.row3 = root.findViewById(R.id.row3);
        this.row4 = root.findViewById(R.id.row4);
        this.divider1 = root.findViewById(R.id.divider1);
        this.divider2 = root.findViewById(R.id.divider2);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.value = root.findViewById(R.id.value);
        this.extra = root.findViewById(R.id.extra);
        this.icon = root.findViewById(R.id.icon);
        this.spacer = root.findViewById(R.id.spacer);
    }

    @NonNull
    public static ViewholderUserLevelSection1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderUserLevelSection1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderUserLevelSection1Binding>inflateInternal(inflater, R.layout.viewholder_user_level_section_1, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderUserLevelSection1Binding bind(@NonNull View view) {
        return (ViewholderUserLevelSection1Binding) ViewDataBinding.bind(null, view, R.layout.viewholder_user_level_section_1);
    }

    @Override
    public void invalidateAll() {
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
