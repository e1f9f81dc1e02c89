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
 * Binding of layout/dialog_bottom_sheet_mission_information: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetMissionInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.FrameLayout designBottomSheet;

    public DialogBottomSheetMissionInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.designBottomSheet = root.findViewById(R.id.design_bottom_sheet);
    }

    @NonNull
    public static DialogBottomSheetMissionInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetMissionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetMissionInformationBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_mission_information, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetMissionInformationBinding bind(@NonNull View view) {
        return (DialogBottomSheetMissionInformationBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_mission_information);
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
