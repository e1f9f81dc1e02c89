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
 * Binding of layout/viewholder_widget_favorite_asset_small: one field per view with an id. The layout binds no variables.
 */
public class ViewholderWidgetFavoriteAssetSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    public ViewholderWidgetFavoriteAssetSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.root = root.findViewById(R.id.root);
        this.fifthText = root.findViewById(R.id.fifth_text);
        this.firstIcon = root.findViewById(R.id.first_icon);
        this.firstText = root.findViewById(R.id.first_text);
        this.fourthText = root.findViewById(R.id.fourth_text);
        this.secondIcon = root.findViewById(R.id.second_icon);
        this.secondText = root.findViewById(R.id.second_text);
        this.thirdText = root.findViewById(R.id.third_text);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderWidgetFavoriteAssetSmallBinding>inflateInternal(inflater, R.layout.viewholder_widget_favorite_asset_small, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding bind(@NonNull View view) {
        return (ViewholderWidgetFavoriteAssetSmallBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_widget_favorite_asset_small);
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
