package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;


/**
 * Binding of layout/activity_stockplus_app_widget_setting (the home-screen widget's settings): one field per view with an id. The layout binds no variables.
 */
public class ActivityStockplusAppWidgetSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final LinearLayout previewBox;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout favoriteGroupLayout;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final TextView groupLabel;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final LinearLayout uiModeLayout;
    @NonNull
    public final TextView uiModeText;
    @NonNull
    public final LinearLayout fontSizeSegment;
    @NonNull
    public final TextView smallFontTab;
    @NonNull
    public final TextView largeFontTab;
    @NonNull
    public final SeekBar alphaSeekBar;
    @NonNull
    public final Button applyButton;

    public ActivityStockplusAppWidgetSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.previewContainer = root.findViewById(R.id.preview_container);
        this.previewBox = root.findViewById(R.id.preview_box);
        this.sizeLabel = root.findViewById(R.id.size_label);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.favoriteGroupLayout = root.findViewById(R.id.favorite_group_layout);
        this.leadingIcon = root.findViewById(R.id.leading_icon);
        this.groupLabel = root.findViewById(R.id.group_label);
        this.groupNameText = root.findViewById(R.id.group_name_text);
        this.trailingIcon = root.findViewById(R.id.trailing_icon);
        this.uiModeLayout = root.findViewById(R.id.ui_mode_layout);
        this.uiModeText = root.findViewById(R.id.ui_mode_text);
        this.fontSizeSegment = root.findViewById(R.id.font_size_segment);
        this.smallFontTab = root.findViewById(R.id.small_font_tab);
        this.largeFontTab = root.findViewById(R.id.large_font_tab);
        this.alphaSeekBar = root.findViewById(R.id.alpha_seek_bar);
        this.applyButton = root.findViewById(R.id.apply_button);
    }

    @NonNull
    public static ActivityStockplusAppWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockplusAppWidgetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStockplusAppWidgetSettingBinding>inflateInternal(inflater, R.layout.activity_stockplus_app_widget_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityStockplusAppWidgetSettingBinding bind(@NonNull View view) {
        return (ActivityStockplusAppWidgetSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_stockplus_app_widget_setting);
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
