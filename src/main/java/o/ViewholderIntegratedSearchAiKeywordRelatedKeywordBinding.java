package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_ai_keyword_related_keyword that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchAiKeywordRelatedKeywordBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.view.View keywordItem;
    @Nullable
    public final android.widget.HorizontalScrollView scrollView;
    @Nullable
    public final android.widget.TextView titleText;

    public ViewholderIntegratedSearchAiKeywordRelatedKeywordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.container = root.findViewById(R.id.container);
        this.keywordItem = root.findViewById(R.id.keyword_item);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.titleText = root.findViewById(R.id.titleText);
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
