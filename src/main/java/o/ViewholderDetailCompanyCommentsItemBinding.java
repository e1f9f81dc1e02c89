package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_company_comments_item that DataBinderMapperImpl creates:
 * DataBindingBaseWithContent with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailCompanyCommentsItemBinding extends DataBindingBaseWithContent {
    public ViewholderDetailCompanyCommentsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.title),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.content));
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
