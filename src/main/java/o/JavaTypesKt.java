package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_ai_keyword_header that DataBinderMapperImpl creates:
 * AiKeywordHeaderBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class JavaTypesKt extends AiKeywordHeaderBinding {
    public JavaTypesKt(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                (android.widget.ImageView) root.findViewById(R.id.icon),
                null,
                (android.widget.TextView) root.findViewById(R.id.titleText));
        setRootTag(root);
    }

    @Override
    public void setItem(com.torlavia.stockplus.ui.integrated.result.SearchResultItem.AiKeywordHeader value) {
        this.item = value;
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
