package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_summary_invest_opinion that DataBinderMapperImpl creates:
 * DetailSummaryBindingInvestOpinion with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class DetailSummaryBindingInvestOpinionImpl extends DetailSummaryBindingInvestOpinion {
    public DetailSummaryBindingInvestOpinionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                null,
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_price),
                null,
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_high),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_low),
                null,
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_close),
                (android.view.View) root.findViewById(R.id.divider),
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
