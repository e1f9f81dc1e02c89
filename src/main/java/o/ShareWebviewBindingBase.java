package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ShareWebviewBinding binds, one field per view the binding maps.
 */
public abstract class ShareWebviewBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageAlarm;
    public final AppCompatImageView imageShare;
    public final TextView textAlarmTooltip;
    public final TextView title;
    public final Toolbar toolbar;
    public final WebView webview;

    protected ShareWebviewBindingBase(Object bindingComponent, View root, AppCompatImageView imageAlarm, AppCompatImageView imageShare, TextView textAlarmTooltip, TextView title, Toolbar toolbar, WebView webview) {
        super(bindingComponent, root, 0);
        this.imageAlarm = imageAlarm;
        this.imageShare = imageShare;
        this.textAlarmTooltip = textAlarmTooltip;
        this.title = title;
        this.toolbar = toolbar;
        this.webview = webview;
    }
}
