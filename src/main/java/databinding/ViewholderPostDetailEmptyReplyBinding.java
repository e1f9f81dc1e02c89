package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_post_detail_empty_reply builds: o.ViewholderPostDetailEmptyReplyBinding with each of its views found by id.
 */
public class ViewholderPostDetailEmptyReplyBinding extends o.ViewholderPostDetailEmptyReplyBinding {
    public ViewholderPostDetailEmptyReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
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
