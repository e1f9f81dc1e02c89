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
 * Binding of layout/dialog_detail_info_bottomsheet: one field per view with an id. The layout binds no variables.
 */
public class DialogDetailInfoBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView textView;

    public DialogDetailInfoBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.textView = root.findViewById(R.id.text_view);
    }

    @NonNull
    public static DialogDetailInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDetailInfoBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_detail_info_bottomsheet, root, attachToRoot, null);
    }

    @NonNull
    public static DialogDetailInfoBottomsheetBinding bind(@NonNull View view) {
        return (DialogDetailInfoBottomsheetBinding) ViewDataBinding.bind(null, view, R.layout.dialog_detail_info_bottomsheet);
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
