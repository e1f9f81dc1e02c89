package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the notice web view screen: its no-more check box, close text and web view; it binds no variables.
 */
public abstract class NoticeWebViewBindingBase extends ViewDataBinding {
    public final android.widget.CheckBox activityNoticeNoMore;
    public final android.widget.TextView activityStockplusNoticeClose;
    public final android.webkit.WebView activityStockplusNoticeWebview;

    protected NoticeWebViewBindingBase(Object bindingComponent, View root, android.widget.CheckBox activityNoticeNoMore, android.widget.TextView activityStockplusNoticeClose, android.webkit.WebView activityStockplusNoticeWebview) {
        super(bindingComponent, root, 0);
        this.activityNoticeNoMore = activityNoticeNoMore;
        this.activityStockplusNoticeClose = activityStockplusNoticeClose;
        this.activityStockplusNoticeWebview = activityStockplusNoticeWebview;
    }
}
