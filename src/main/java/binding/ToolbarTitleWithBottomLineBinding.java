package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/toolbar_title_with_bottom_line: one field per view with an id. The layout binds no variables.
 */
public class ToolbarTitleWithBottomLineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bannerLayout;
    @NonNull
    public final android.widget.ImageView rewardImg;
    /** The bar itself (the layout's root) and its title. */
    @NonNull
    public final View toolbar;
    public final android.widget.TextView titleView;

    public ToolbarTitleWithBottomLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.rewardImg = root.findViewById(R.id.reward_img);
        this.toolbar = root;
        this.titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    public static ToolbarTitleWithBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleWithBottomLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarTitleWithBottomLineBinding>inflateInternal(inflater, R.layout.toolbar_title_with_bottom_line, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarTitleWithBottomLineBinding bind(@NonNull View view) {
        return (ToolbarTitleWithBottomLineBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_title_with_bottom_line);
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
