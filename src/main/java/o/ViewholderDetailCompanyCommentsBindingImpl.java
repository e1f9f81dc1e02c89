package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_company_comments that DataBinderMapperImpl creates:
 * ViewholderDetailCompanyCommentsBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailCompanyCommentsBindingImpl extends ViewholderDetailCompanyCommentsBinding {
    public ViewholderDetailCompanyCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.LinearLayout) root.findViewById(R.id.comments_layout),
                (o.CommentTextView) root.findViewById(R.id.comment_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.title_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.content_view));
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
