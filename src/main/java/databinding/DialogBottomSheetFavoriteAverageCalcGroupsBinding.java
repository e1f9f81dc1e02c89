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
 * Binding of layout/dialog_bottom_sheet_favorite_average_calc_groups: one field per view with an id. The layout binds no variables.
 */
public class DialogBottomSheetFavoriteAverageCalcGroupsBinding extends ViewDataBinding {
    /** The sheet's title ("<group> selected"). */
    @NonNull
    public final android.widget.TextView titleText;
    /** The close mark at the top right. */
    @NonNull
    public final android.widget.ImageView closeButton;
    /** The list of groups to pick from. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupList;

    public DialogBottomSheetFavoriteAverageCalcGroupsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.closeButton = root.findViewById(R.id.close_button);
        this.groupList = root.findViewById(R.id.group_list);
    }

    @NonNull
    public static DialogBottomSheetFavoriteAverageCalcGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetFavoriteAverageCalcGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomSheetFavoriteAverageCalcGroupsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_favorite_average_calc_groups, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBottomSheetFavoriteAverageCalcGroupsBinding bind(@NonNull View view) {
        return (DialogBottomSheetFavoriteAverageCalcGroupsBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bottom_sheet_favorite_average_calc_groups);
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
