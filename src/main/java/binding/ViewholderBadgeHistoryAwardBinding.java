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
 * Binding of layout/viewholder_badge_history_award: one field per view with an id. The layout binds no variables.
 */
public class ViewholderBadgeHistoryAwardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView medalTitle;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView particleLottie;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView medalImage;

    public ViewholderBadgeHistoryAwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nickname = root.findViewById(R.id.nickname);
        this.medalTitle = root.findViewById(R.id.medal_title);
        this.particleLottie = root.findViewById(R.id.particle_lottie);
        this.description = root.findViewById(R.id.description);
        this.medalImage = root.findViewById(R.id.medal_image);
    }

    @NonNull
    public static ViewholderBadgeHistoryAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBadgeHistoryAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBadgeHistoryAwardBinding>inflateInternal(inflater, R.layout.viewholder_badge_history_award, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBadgeHistoryAwardBinding bind(@NonNull View view) {
        return (ViewholderBadgeHistoryAwardBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_badge_history_award);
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
