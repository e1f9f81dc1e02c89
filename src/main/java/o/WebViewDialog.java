/*
 * Shows the page at a given URL in a title-less dialog with a transparent window background. The
 * close button notifies the optional close listener and then dismisses the dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import com.torlavia.stockplus.R;

public final class WebViewDialog extends Dialog {
    private Context context;
    private boolean cancelable;
    PopupListeners.OnCloseListener listener;
    private String url;
    WebView webView;

    public WebViewDialog(Context context, String url, PopupListeners.OnCloseListener listener) {
        super(context);
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.cancelable = false;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_web_view);
        this.webView = (WebView) findViewById(R.id.web_view);
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (WebViewDialog.this.listener != null) {
                    WebViewDialog.this.listener.onClose();
                }
                WebViewDialog.this.dismiss();
            }
        });
        // These two settings scale the page out to fit the dialog's width.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.loadUrl(this.url);
        // Because cancelable is set to false in the constructor, neither outside touches nor the
        // back key close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(this.cancelable);
    }

    @Override
    public final void onBackPressed() {
        // While cancelable is false, back presses are ignored; the listener is not called and
        // super, which would dismiss, is skipped.
        if (this.cancelable) {
            PopupListeners.OnCloseListener closeListener = this.listener;
            if (closeListener != null) {
                closeListener.onClose();
            }
            super.onBackPressed();
        }
    }
}
