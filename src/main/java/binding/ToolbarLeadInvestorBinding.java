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
 * Binding of layout/toolbar_lead_investor: one field per view with an id. The layout binds no variables.
 */
public class ToolbarLeadInvestorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutToolbar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final LayoutToolbarTitleDropdownBinding titleDropdown;

    @NonNull
    public final android.widget.ImageView btnSearch;

    public ToolbarLeadInvestorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = root.findViewById(R.id.layout_toolbar);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.titleDropdown = new LayoutToolbarTitleDropdownBinding(bindingComponent, root.findViewById(R.id.title_dropdown));
        this.btnSearch = root.findViewById(R.id.btn_search);
    }

    @NonNull
    public static ToolbarLeadInvestorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLeadInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarLeadInvestorBinding>inflateInternal(inflater, R.layout.toolbar_lead_investor, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarLeadInvestorBinding bind(@NonNull View view) {
        return (ToolbarLeadInvestorBinding) ViewDataBinding.bind(null, view, R.layout.toolbar_lead_investor);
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
