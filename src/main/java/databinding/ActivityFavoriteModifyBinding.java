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
 * Binding of layout/activity_favorite_modify: one field per view with an id. The layout binds no variables.
 */
public class ActivityFavoriteModifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.view.View backButton;
    @NonNull
    public final android.view.View importButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityFavoriteModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        this.importButton = root.findViewById(R.id.import_button);
        this.titleText = root.findViewById(R.id.titleText);
        this.tabs = root.findViewById(R.id.tabs);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @NonNull
    public static ActivityFavoriteModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFavoriteModifyBinding>inflateInternal(inflater, R.layout.activity_favorite_modify, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFavoriteModifyBinding bind(@NonNull View view) {
        return (ActivityFavoriteModifyBinding) ViewDataBinding.bind(null, view, R.layout.activity_favorite_modify);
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
