package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_ai_keyword_related_keyword_total_chip that DataBinderMapperImpl creates:
 * RelatedKeywordTotalChipBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class RelatedKeywordTotalChipBindingImpl extends app.RelatedKeywordTotalChipBinding {
    public RelatedKeywordTotalChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (com.torlavia.stockplus.ui.integrated.result.widget.RelatedKeywordChipGroup) root.findViewById(R.id.related_keyword_chip_group),
                (android.widget.ImageView) root.findViewById(R.id.first_image),
                (android.widget.ImageView) root.findViewById(R.id.second_image),
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                (android.widget.TextView) root.findViewById(R.id.first_text),
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (android.widget.TextView) root.findViewById(R.id.second_text),
                (android.widget.TextView) root.findViewById(R.id.subtitleText));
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
