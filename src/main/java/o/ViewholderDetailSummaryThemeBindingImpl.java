package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_summary_theme that DataBinderMapperImpl creates:
 * DetailSummaryThemeBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailSummaryThemeBindingImpl extends DetailSummaryThemeBinding {
    public ViewholderDetailSummaryThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.divider),
                null,
                (android.widget.LinearLayout) root.findViewById(R.id.container),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.valueText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.price_text));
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
