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
 * Binding of layout/dialog_notice: one field per view with an id. The layout binds no variables.
 */
public class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView dialogNoticeWebview;
    @NonNull
    public final android.widget.TextView dialogNoticeNoMore;
    @NonNull
    public final android.widget.TextView dialogNoticeClose;

    public DialogNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dialogNoticeWebview = root.findViewById(R.id.dialog_notice_webview);
        this.dialogNoticeNoMore = root.findViewById(R.id.dialog_notice_no_more);
        this.dialogNoticeClose = root.findViewById(R.id.dialog_notice_close);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, null);
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View view) {
        return (DialogNoticeBinding) ViewDataBinding.bind(null, view, R.layout.dialog_notice);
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

    /** The notice page. */
    @NonNull
    public android.webkit.WebView getWebView() {
        return dialogNoticeWebview;
    }

    /** The "don't show again" option; selected when ticked. */
    @NonNull
    public android.widget.TextView getDontShowAgainView() {
        return dialogNoticeNoMore;
    }

    /** Closes the notice. */
    @NonNull
    public android.widget.TextView getConfirmButton() {
        return dialogNoticeClose;
    }
}
