package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_search_total_related_keyword_item builds: o.ViewholderSearchTotalRelatedKeywordItemBinding with each of its views found by id.
 */
public class ViewholderSearchTotalRelatedKeywordItemBinding extends o.ViewholderSearchTotalRelatedKeywordItemBinding {
    public ViewholderSearchTotalRelatedKeywordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (android.widget.TextView) root.findViewById(R.id.text_keyword));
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
