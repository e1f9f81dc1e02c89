package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/frame_news_group that DataBinderMapperImpl creates:
 * FrameNewsGroupBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class FrameNewsGroupBindingImpl extends FrameNewsGroupBinding {
    public FrameNewsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.constraint_layout),
                (android.widget.FrameLayout) root.findViewById(R.id.frame_layout),
                (com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabLayout),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recyclerView),
                (android.widget.TextView) root.findViewById(R.id.textView),
                (android.widget.TextView) root.findViewById(R.id.title_view),
                (android.view.View) root.findViewById(R.id.view));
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
