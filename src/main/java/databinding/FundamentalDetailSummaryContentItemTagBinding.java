package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.torlavia.stockplus.R;

/**
 * The binding that layout fundamental_detail_summary_content_item_tag builds: o.FundamentalDetailSummaryContentItemTagBinding with each of its views found by id.
 */
public class FundamentalDetailSummaryContentItemTagBinding extends o.FundamentalDetailSummaryContentItemTagBinding {
    public FundamentalDetailSummaryContentItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The tag text shows on the root when the layout's root is a text view. */
    @Override
    public void setTagText(@Nullable String tagText) {
        mTagText = tagText;
        requestRebind();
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
        if (getRoot() instanceof TextView) {
            ((TextView) getRoot()).setText(mTagText);
        }
    }
}
