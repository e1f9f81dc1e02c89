package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_summary_finance that DataBinderMapperImpl creates:
 * DetailSummaryFinanceBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class DetailSummaryFinanceBindingImpl extends DetailSummaryFinanceBinding {
    public DetailSummaryFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.bottom_divider),
                (android.view.View) root.findViewById(R.id.content_view),
                (android.view.View) root.findViewById(R.id.header_view),
                (android.view.View) root.findViewById(R.id.middle_divider),
                (android.view.View) root.findViewById(R.id.top_divider),
                (android.widget.FrameLayout) root.findViewById(R.id.container),
                (o.IncludedFinanceSummary) root.findViewById(R.id.included_summary),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.valueText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.change_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.high_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.low_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.open_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.close_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.volume_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.amount_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.market_cap_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per1_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per2_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per3_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per4_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per5_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per6_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per7_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.per8_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.extra_text1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.extra_text2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.last_text));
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
