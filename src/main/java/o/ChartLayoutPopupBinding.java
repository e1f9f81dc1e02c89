package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/chart_layout_popup: the detail chart's layout popup (the one-to-four chart
 * choices with their icons, and the chart setting entry). The layout binds no variables.
 */
public class ChartLayoutPopupBinding extends ViewDataBinding {
    @NonNull
    public final View layoutOne;
    @NonNull
    public final View layoutTwo;
    @NonNull
    public final View layoutThree;
    @NonNull
    public final View layoutFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final TextView settingText;
    /** The help icon and text below the choices (the capture screen hides them). */
    @NonNull
    public final View helpView;
    @NonNull
    public final TextView helpText;

    public ChartLayoutPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutOne = root.findViewById(R.id.layout_one);
        this.layoutTwo = root.findViewById(R.id.layout_two);
        this.layoutThree = root.findViewById(R.id.layout_three);
        this.layoutFour = root.findViewById(R.id.layout_four);
        this.iconOne = root.findViewById(R.id.icon_one);
        this.iconTwo = root.findViewById(R.id.icon_two);
        this.iconThree = root.findViewById(R.id.icon_three);
        this.iconFour = root.findViewById(R.id.icon_four);
        this.settingText = root.findViewById(R.id.setting_text);
        this.helpView = root.findViewById(R.id.help_view);
        this.helpText = root.findViewById(R.id.help_text);
    }

    @NonNull
    public static ChartLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return new ChartLayoutPopupBinding(null, inflater.inflate(R.layout.chart_layout_popup, null, false));
    }

    @NonNull
    public static ChartLayoutPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.chart_layout_popup, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ChartLayoutPopupBinding(null, view);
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

    // The choices under the names of the capture screen's chart-count menu (1 to 4 charts).
    public View getChartTypeLayout1() {
        return layoutOne;
    }

    public View getChartTypeLayout2() {
        return layoutTwo;
    }

    public View getChartTypeLayout3() {
        return layoutThree;
    }

    public View getChartTypeLayout4() {
        return layoutFour;
    }

    public ImageView getChartTypeIcon1() {
        return iconOne;
    }

    public ImageView getChartTypeIcon2() {
        return iconTwo;
    }

    public ImageView getChartTypeIcon3() {
        return iconThree;
    }

    public ImageView getChartTypeIcon4() {
        return iconFour;
    }
}
