package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_finance_announcement that DataBinderMapperImpl creates:
 * FinanceAnnouncementBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailFinanceAnnouncementBinding extends FinanceAnnouncementBinding {
    public ViewholderDetailFinanceAnnouncementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.divider),
                null,
                null,
                null,
                (android.widget.TextView) root.findViewById(R.id.text1),
                (android.widget.TextView) root.findViewById(R.id.text2),
                (android.widget.TextView) root.findViewById(R.id.text3),
                (android.widget.TextView) root.findViewById(R.id.text4),
                (android.widget.TextView) root.findViewById(R.id.text5),
                null,
                null,
                null,
                null,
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
