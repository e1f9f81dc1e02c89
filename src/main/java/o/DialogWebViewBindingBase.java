package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DialogWebViewBinding} binds, one field per view with an id.
 */
public abstract class DialogWebViewBindingBase extends ViewDataBinding {
    public final TextView dialogWebViewClose;
    public final WebView dialogWebViewContent;
    public final TextView dialogWebViewTitle;

    protected DialogWebViewBindingBase(Object bindingComponent, View root, TextView dialogWebViewClose, WebView dialogWebViewContent, TextView dialogWebViewTitle) {
        super(bindingComponent, root, 0);
        this.dialogWebViewClose = dialogWebViewClose;
        this.dialogWebViewContent = dialogWebViewContent;
        this.dialogWebViewTitle = dialogWebViewTitle;
    }
}
