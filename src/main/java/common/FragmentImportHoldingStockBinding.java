package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

import o.CircleIndicatorView;

/**
 * Binding of layout/fragment_import_holding_stock (the holding import page): one field per view the
 * screen uses. The layout binds no variables.
 */
public class FragmentImportHoldingStockBinding extends ViewDataBinding {
    /** The header lying over the scroll area. */
    @NonNull
    public final FrameLayout headerView;
    /** The scroll area under the header. */
    @NonNull
    public final NestedScrollView host;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final CircleIndicatorView pageIndicator;
    /** The firms holdings can be imported from. */
    @NonNull
    public final RecyclerView holdingSyncList;
    @NonNull
    public final TextView openAccountButton;
    @NonNull
    public final TextView removeButton;

    public FragmentImportHoldingStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.headerView = root.findViewById(R.id.header_view);
        this.host = root.findViewById(R.id.host);
        this.bannerPager = root.findViewById(R.id.banner_pager);
        this.pageIndicator = root.findViewById(R.id.page_indicator);
        this.holdingSyncList = root.findViewById(R.id.holding_sync_list);
        this.openAccountButton = root.findViewById(R.id.open_account_button);
        this.removeButton = root.findViewById(R.id.remove_button);
    }

    @NonNull
    public static FragmentImportHoldingStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_import_holding_stock, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentImportHoldingStockBinding(null, view);
    }

    @NonNull
    public static FragmentImportHoldingStockBinding bind(@NonNull View view) {
        return new FragmentImportHoldingStockBinding(null, view);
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
