package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_summary_company that DataBinderMapperImpl creates:
 * ViewholderDetailSummaryCompanyBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class HkdfStreamingPrf1 extends ViewholderDetailSummaryCompanyBinding {
    public HkdfStreamingPrf1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.view.View) root.findViewById(R.id.top_divider),
                (android.view.View) root.findViewById(R.id.bottom_divider),
                (android.widget.FrameLayout) root.findViewById(R.id.container),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.valueText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.change_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.rate_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.label_1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.label_2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.labelText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.value_label),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.footer_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.extra_text));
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
