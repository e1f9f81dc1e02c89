package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_menu (the menu screen): the toolbar block with its title, and the
 * screen's state and click handler variables.
 */
public class ActivityMenuBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayout toolbarLayout;

    @Nullable
    private MenuState state;

    @Nullable
    private MenuViewModel.ClickHandler clickHandler;

    protected ActivityMenuBinding(@NonNull View root) {
        super(null, root, 0);
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
    }

    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view) {
        return new ActivityMenuBinding(view);
    }

    public void setState(@Nullable MenuState state) {
        this.state = state;
        invalidateAll();
    }

    @Nullable
    public MenuState getState() {
        return state;
    }

    public void setClickHandler(@Nullable MenuViewModel.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Nullable
    public MenuViewModel.ClickHandler getClickHandler() {
        return clickHandler;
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

    /** The toolbar block: the toolbar and the title text. */
    public static final class ToolbarLayout {
        @NonNull
        public final View root;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final TextView title;

        ToolbarLayout(@NonNull View root) {
            this.root = root;
            this.toolbar = root.findViewById(R.id.toolbar);
            this.title = root.findViewById(R.id.title);
        }
    }
}
