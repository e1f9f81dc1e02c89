package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_total_stock_item_big that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchTotalStockItemBigBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @Nullable
    public final android.widget.FrameLayout frameLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    @Nullable
    public final android.widget.ImageView imageView3;
    @Nullable
    public final android.widget.LinearLayout linearLayout;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    public final com.torlavia.stockplus.ui.chart.MiniChartView miniChart;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @Nullable
    public final android.widget.TextView textView3;
    @Nullable
    public final android.widget.TextView textView4;
    @Nullable
    public final android.widget.TextView textView5;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @Nullable
    public final android.widget.TextView textView7;

    public ViewholderIntegratedSearchTotalStockItemBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView1 = root.findViewById(R.id.image_view1);
        this.frameLayout = root.findViewById(R.id.frame_layout);
        this.imageView2 = root.findViewById(R.id.image_view2);
        this.imageView3 = root.findViewById(R.id.image_view3);
        this.linearLayout = root.findViewById(R.id.linear_layout);
        this.constraintLayout = root.findViewById(R.id.constraint_layout);
        this.miniChart = root.findViewById(R.id.mini_chart);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
        this.textView5 = root.findViewById(R.id.textView5);
        this.textView6 = root.findViewById(R.id.textView6);
        this.textView7 = root.findViewById(R.id.textView7);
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
