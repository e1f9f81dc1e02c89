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
 * Binding of layout/activity_memo_write: one field per view with an id. The layout binds no variables.
 */
public class ActivityMemoWriteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMemoTitle;
    @NonNull
    public final android.view.View addMemoBtnTv;
    @NonNull
    public final android.widget.EditText memoContentEt;

    public ActivityMemoWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvMemoTitle = root.findViewById(R.id.tv_memo_title);
        this.addMemoBtnTv = root.findViewById(R.id.add_memo_btn_tv);
        this.memoContentEt = root.findViewById(R.id.memo_content_et);
    }

    @NonNull
    public static ActivityMemoWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemoWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMemoWriteBinding>inflateInternal(inflater, R.layout.activity_memo_write, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMemoWriteBinding bind(@NonNull View view) {
        return (ActivityMemoWriteBinding) ViewDataBinding.bind(null, view, R.layout.activity_memo_write);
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
