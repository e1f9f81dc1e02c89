package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_strict_news that DataBinderMapperImpl creates:
 * FragmentStrictNewsBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class DisplayManager extends FragmentStrictNewsBinding {
    public DisplayManager(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                null,
                null,
                (androidx.compose.ui.platform.ComposeView) root.findViewById(R.id.composeView),
                (com.torlavia.stockplus.view.widget.FloatingButtonExpandable) root.findViewById(R.id.floatingButton),
                null,
                null,
                null,
                (androidx.core.widget.NestedScrollView) root.findViewById(R.id.scrollView),
                null,
                null,
                null);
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
