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
 * Binding of layout/layout_fundamental_score: one field per view with an id. The layout binds no variables.
 */
public class LayoutFundamentalScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View fundamentalBaseProgress;
    @NonNull
    public final android.view.View fundamentalBase;
    @NonNull
    public final android.view.View fundamentalScore;
    @NonNull
    public final android.widget.ImageView imageviewShareScoreRedDot;

    public LayoutFundamentalScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.fundamentalBaseProgress = root.findViewById(R.id.fundamental_base_progress);
        this.fundamentalBase = root.findViewById(R.id.fundamental_base);
        this.fundamentalScore = root.findViewById(R.id.fundamental_score);
        this.imageviewShareScoreRedDot = root.findViewById(R.id.imageview_share_score_red_dot);
    }

    @NonNull
    public static LayoutFundamentalScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFundamentalScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutFundamentalScoreBinding>inflateInternal(inflater, R.layout.layout_fundamental_score, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutFundamentalScoreBinding bind(@NonNull View view) {
        return (LayoutFundamentalScoreBinding) ViewDataBinding.bind(null, view, R.layout.layout_fundamental_score);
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
