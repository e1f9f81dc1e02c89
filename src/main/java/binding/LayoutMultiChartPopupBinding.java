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
 * Binding of layout/layout_multi_chart_popup: one field per view with an id. The layout binds no variables.
 */
public class LayoutMultiChartPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout firstFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final android.widget.FrameLayout fourthFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthIcon;
    @NonNull
    public final android.view.View scrim;
    @NonNull
    public final android.widget.FrameLayout secondFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final android.widget.FrameLayout thirdFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public LayoutMultiChartPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstFrame = root.findViewById(R.id.first_frame);
        this.firstIcon = root.findViewById(R.id.first_icon);
        this.fourthFrame = root.findViewById(R.id.fourth_frame);
        this.fourthIcon = root.findViewById(R.id.fourth_icon);
        this.scrim = root.findViewById(R.id.scrim);
        this.secondFrame = root.findViewById(R.id.second_frame);
        this.secondIcon = root.findViewById(R.id.second_icon);
        this.thirdFrame = root.findViewById(R.id.third_frame);
        this.thirdIcon = root.findViewById(R.id.third_icon);
        this.titleText = root.findViewById(R.id.titleText);
    }

    @NonNull
    public static LayoutMultiChartPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMultiChartPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMultiChartPopupBinding>inflateInternal(inflater, R.layout.layout_multi_chart_popup, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMultiChartPopupBinding bind(@NonNull View view) {
        return (LayoutMultiChartPopupBinding) ViewDataBinding.bind(null, view, R.layout.layout_multi_chart_popup);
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
