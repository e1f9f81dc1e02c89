package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_user_level_section_3 that DataBinderMapperImpl creates:
 * SectionRootBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderUserLevelSection3BindingImpl extends SectionRootBinding {
    public ViewholderUserLevelSection3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.divider),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView),
                // The three mission rows are the layout's first three children (its includes, which have no id).
                new UserLevelMissionBindingImpl(bindingComponent, ((android.view.ViewGroup) root).getChildAt(0)),
                new UserLevelMissionBindingImpl(bindingComponent, ((android.view.ViewGroup) root).getChildAt(1)),
                new UserLevelMissionBindingImpl(bindingComponent, ((android.view.ViewGroup) root).getChildAt(2)),
                (android.widget.FrameLayout) root.findViewById(R.id.container));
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
