package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_unlisted_stock_info that the app's mapper creates: it finds the views of UnlistedStockInfoBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchStockUnlistedStockInfoBinding extends o.UnlistedStockInfoBinding {

    public ViewholderIntegratedSearchStockUnlistedStockInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.TextView) root.findViewById(R.id.titleText),
                (android.widget.TextView) root.findViewById(R.id.subtitleText),
                (android.widget.TextView) root.findViewById(R.id.price_text),
                (android.widget.TextView) root.findViewById(R.id.change_text),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.constraint_root),
                (View) root.findViewById(R.id.divider_top),
                (android.widget.Space) root.findViewById(R.id.spacer),
                (View) root.findViewById(R.id.divider_middle),
                (View) root.findViewById(R.id.divider_bottom),
                (android.widget.TextView) root.findViewById(R.id.volume_text),
                (android.widget.TextView) root.findViewById(R.id.market_text),
                (android.widget.TextView) root.findViewById(R.id.code_text),
                (android.widget.TextView) root.findViewById(R.id.nameText),
                (android.widget.TextView) root.findViewById(R.id.info_text),
                (android.widget.TextView) root.findViewById(R.id.extra_text),
                (android.widget.TextView) root.findViewById(R.id.rank_text),
                (android.widget.TextView) root.findViewById(R.id.date_text),
                (android.widget.TextView) root.findViewById(R.id.time_text),
                (android.widget.TextView) root.findViewById(R.id.high_text),
                (android.widget.TextView) root.findViewById(R.id.low_text),
                (android.widget.TextView) root.findViewById(R.id.close_text),
                (android.widget.TextView) root.findViewById(R.id.previous_close_text),
                (android.widget.TextView) root.findViewById(R.id.rate_text),
                (android.widget.TextView) root.findViewById(R.id.amount_text),
                (android.widget.TextView) root.findViewById(R.id.valueText),
                (android.widget.TextView) root.findViewById(R.id.open_text),
                (android.widget.TextView) root.findViewById(R.id.max_text),
                (android.widget.TextView) root.findViewById(R.id.min_text),
                (android.widget.TextView) root.findViewById(R.id.note_text),
                (android.widget.TextView) root.findViewById(R.id.status_text),
                (android.widget.TextView) root.findViewById(R.id.labelText));
    }

    @Override
    public void setItem(@Nullable com.torlavia.stockplus.ui.integrated.result.SearchResultItem.UnlistedStockInfo value) {
        this.item = value;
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
