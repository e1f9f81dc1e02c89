package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_summary_header that DataBinderMapperImpl creates:
 * ViewholderDetailSummaryHeaderBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailSummaryHeaderBindingImpl extends ViewholderDetailSummaryHeaderBinding {
    public ViewholderDetailSummaryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.summary_layout),
                (android.widget.LinearLayout) root.findViewById(R.id.header_layout),
                (android.view.View) root.findViewById(R.id.divider),
                (android.view.View) root.findViewById(R.id.spacer),
                (com.google.android.material.chip.ChipGroup) root.findViewById(R.id.contentLayout),
                (android.widget.LinearLayout) root.findViewById(R.id.detail_layout),
                (android.widget.ImageView) root.findViewById(R.id.icon_image),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.arrow_image),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.valueText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.unit_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.price_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.change_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.note_text),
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
