package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_ai_keyword_related_stock that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchAiKeywordRelatedStockBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView keywordImage;
    @Nullable
    public final android.widget.TextView keywordText;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView stockList;
    @Nullable
    public final android.widget.LinearLayout stockView;

    public ViewholderIntegratedSearchAiKeywordRelatedStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.keywordImage = root.findViewById(R.id.keyword_image);
        this.keywordText = root.findViewById(R.id.keyword_text);
        this.stockList = root.findViewById(R.id.stock_list);
        this.stockView = root.findViewById(R.id.stock_view);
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
