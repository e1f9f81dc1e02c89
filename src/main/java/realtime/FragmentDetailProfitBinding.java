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
 * Binding of layout/fragment_detail_profit: one field per view with an id, and the fragment's view
 * model as the layout's one variable.
 */
public class FragmentDetailProfitBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnAddFavorite;

    @NonNull
    public final android.view.View btnAverageDown;

    @NonNull
    public final android.view.View fabBuy;

    @NonNull
    public final android.view.View fabSell;

    @NonNull
    public final android.view.View recyclerView;

    @NonNull
    public final android.view.View scrollToTopButton;

    @NonNull
    public final android.view.View fabMain;

    @NonNull
    public final android.widget.FrameLayout progressContainer;

    public FragmentDetailProfitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnAddFavorite = root.findViewById(R.id.btn_add_favorite);
        this.btnAverageDown = root.findViewById(R.id.btn_average_down);
        this.fabBuy = root.findViewById(R.id.fab_buy);
        this.fabSell = root.findViewById(R.id.fab_sell);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.scrollToTopButton = root.findViewById(R.id.scroll_to_top_button);
        this.fabMain = root.findViewById(R.id.fab_main);
        this.progressContainer = root.findViewById(R.id.progress_container);
    }

    @NonNull
    public static FragmentDetailProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailProfitBinding>inflateInternal(inflater, R.layout.fragment_detail_profit, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailProfitBinding bind(@NonNull View view) {
        return (FragmentDetailProfitBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_profit);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Nullable
    protected androidx.lifecycle.ViewModel mViewModel;

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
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
