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
 * Binding of layout/viewholder_integrated_search_total_stock_item_big that the app's mapper creates: it finds the views of SearchTotalStockItemBigBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchTotalStockItemBigBinding extends o.SearchTotalStockItemBigBinding {

    public ViewholderIntegratedSearchTotalStockItemBigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.image_view1),
                (android.widget.FrameLayout) root.findViewById(R.id.frame_layout),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.image_view2),
                (android.widget.ImageView) root.findViewById(R.id.image_view3),
                (android.widget.LinearLayout) root.findViewById(R.id.linear_layout),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.constraint_layout),
                (com.torlavia.stockplus.ui.chart.MiniChartView) root.findViewById(R.id.mini_chart),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view2),
                (android.widget.TextView) root.findViewById(R.id.textView3),
                (android.widget.TextView) root.findViewById(R.id.textView4),
                (android.widget.TextView) root.findViewById(R.id.textView5),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView6),
                (android.widget.TextView) root.findViewById(R.id.textView7));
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
