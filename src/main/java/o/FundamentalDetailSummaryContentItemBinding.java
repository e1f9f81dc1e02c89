package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fundamental_detail_summary_content_item: one diagnosis's row of the
 * fundamental detail summary, with its grade. The layout binds no variables.
 */
public class FundamentalDetailSummaryContentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView gradeText;

    public FundamentalDetailSummaryContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.gradeText = root.findViewById(R.id.grade_text);
    }

    /** Shows the grade of [item], or nothing when there is none. */
    public void setItem(@Nullable databinding.FundamentalSummaryItem item) {
        this.gradeText.setText(item != null ? item.grade : null);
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
