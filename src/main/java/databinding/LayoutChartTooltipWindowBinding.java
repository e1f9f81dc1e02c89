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
 * Binding of layout/layout_chart_tooltip_window: one field per view with an id. The layout binds no variables.
 */
public class LayoutChartTooltipWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout tooltipView;
    @NonNull
    public final android.widget.TextView textTooltip;
    @NonNull
    public final android.widget.ImageView imageTooltipArrow;
    @NonNull
    public final android.view.View highlightView;
    @NonNull
    public final android.view.View highlightView2;
    @NonNull
    public final android.widget.ImageView lottieImageView;
    @NonNull
    public final android.widget.ImageView lottieImageView2;

    public LayoutChartTooltipWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tooltipView = root.findViewById(R.id.tooltip_view);
        this.textTooltip = root.findViewById(R.id.text_tooltip);
        this.imageTooltipArrow = root.findViewById(R.id.image_tooltip_arrow);
        this.highlightView = root.findViewById(R.id.highlight_view);
        this.highlightView2 = root.findViewById(R.id.highlight_view2);
        this.lottieImageView = root.findViewById(R.id.lottie_image_view);
        this.lottieImageView2 = root.findViewById(R.id.lottie_image_view2);
    }

    @NonNull
    public static LayoutChartTooltipWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartTooltipWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutChartTooltipWindowBinding>inflateInternal(inflater, R.layout.layout_chart_tooltip_window, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutChartTooltipWindowBinding bind(@NonNull View view) {
        return (LayoutChartTooltipWindowBinding) ViewDataBinding.bind(null, view, R.layout.layout_chart_tooltip_window);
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
