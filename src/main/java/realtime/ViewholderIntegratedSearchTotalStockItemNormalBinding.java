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
 * Binding of layout/viewholder_integrated_search_total_stock_item_normal that the app's mapper creates: it finds the views of IntegratedSearchTotalStockItemBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchTotalStockItemNormalBinding extends o.IntegratedSearchTotalStockItemBinding {

    public ViewholderIntegratedSearchTotalStockItemNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.TextView) root.findViewById(R.id.name_view),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.icon_view),
                (android.widget.FrameLayout) root.findViewById(R.id.container),
                (android.widget.ImageView) root.findViewById(R.id.imageView),
                (android.widget.LinearLayout) root.findViewById(R.id.contentLayout),
                (android.widget.ImageView) root.findViewById(R.id.badge_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.code_view),
                (o.AutoSizeTextView) root.findViewById(R.id.left_text),
                (o.AutoSizeTextView) root.findViewById(R.id.right_text),
                (android.widget.TextView) root.findViewById(R.id.price_view));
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
