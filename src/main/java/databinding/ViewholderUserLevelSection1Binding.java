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
 * Binding of layout/viewholder_user_level_section_1: the next-level summary row's views by id, its four
 * rows the included benefit row bindings. The layout binds no variables.
 */
public class ViewholderUserLevelSection1Binding extends o.ViewholderUserLevelSection1Binding {

    public ViewholderUserLevelSection1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                new o.BenefitItemBinding(bindingComponent, root.findViewById(R.id.row1)),
                new o.BenefitItemBinding(bindingComponent, root.findViewById(R.id.row2)),
                new o.BenefitItemBinding(bindingComponent, root.findViewById(R.id.row3)),
                new o.BenefitItemBinding(bindingComponent, root.findViewById(R.id.row4)),
                root.findViewById(R.id.divider1),
                root.findViewById(R.id.divider2),
                root.findViewById(R.id.title),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.value),
                root.findViewById(R.id.extra),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.spacer));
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
