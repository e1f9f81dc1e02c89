package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_detail_asset_list_menu: one field per view with an id. The layout binds no variables.
 */
public class LayoutDetailAssetListMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;

    public LayoutDetailAssetListMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.frameLayout = root.findViewById(R.id.frame_layout);
        this.topLayout = root.findViewById(R.id.top_layout);
        this.constraintLayout = root.findViewById(R.id.constraint_layout);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.titleText = root.findViewById(R.id.titleText);
    }

    @NonNull
    public static LayoutDetailAssetListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailAssetListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutDetailAssetListMenuBinding>inflateInternal(inflater, R.layout.layout_detail_asset_list_menu, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutDetailAssetListMenuBinding bind(@NonNull View view) {
        return (LayoutDetailAssetListMenuBinding) ViewDataBinding.bind(null, view, R.layout.layout_detail_asset_list_menu);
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
