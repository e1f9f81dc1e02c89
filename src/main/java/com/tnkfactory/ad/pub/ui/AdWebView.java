/*
 * Sets up a WebView for showing ad pages: JavaScript and cookies are on, scrolling is suppressed,
 * and script alert and confirm calls appear as native dialogs. Every navigation the page attempts
 * passes through handleUrl. handleUrl never lets the WebView load the URL itself, and it reports
 * the URL to an attached Handler only when the gesture detector's consumeDoubleTap returns true.
 * That report carries a page index read from the view's tag. Page start and finish events go to an
 * optional PageListener, and both view and window visibility changes pause or resume the WebView
 * through a shared paused flag.
 */
package com.tnkfactory.ad.pub.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

@SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
public class AdWebView extends WebView {

    // Set when setLifeCycle has paused the WebView, so that a later VISIBLE call resumes it only
    // after a real pause.
    public boolean    paused;
    // Receives message 1 (page index in arg1) from postPageIndex and message 9 (page index in
    // arg1, URL in obj) from handleUrl; while null, nothing is sent.
    public Handler handler = null;		// 광고뷰 핸들러

    public PageListener pageListener = null;

    // When true, handleUrl swallows every URL without notifying the handler.
    public boolean navigationBlocked = false;
    public TapGestureDetector gestureHandler;

    // Settings, cookies, both clients and the touch listener are all installed here, so each
    // instance is ready to load content as soon as it is constructed.
    public AdWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("utf-8");

        int androidVersion = android.os.Build.VERSION.SDK_INT;

        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        if (androidVersion >= 26) {
            getSettings().setSafeBrowsingEnabled(false);
        }

        // 광고페이지의 스크롤을 막는다.
        setFocusableInTouchMode(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setScrollContainer(false);

        setWebChromeClient(new WebChromeClient() {
            @Override public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
            {
                final Context context = view.getContext();
                DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                };
                // If building or showing the dialog throws, the message falls back to a toast and
                // the result is confirmed at once, so the page's script is not left waiting on an
                // unanswered JsResult.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
                    builder.setTitle(null);
                    builder.setMessage(message);
                    builder.setPositiveButton(ProviderBinding.getInstance().okText, confirmListener);
                    // Not cancelable, so the JsResult is settled only through the button.
                    builder.setCancelable(false);
                    builder.show();
                } catch (Throwable t) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    confirmListener.onClick(null, 0);
                }
                return true;
            }

            @Override public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
            {
                final Context context = view.getContext();
                DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                };
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                };
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
                    builder.setTitle(null);
                    builder.setMessage(message);
                    String trueText = ProviderBinding.getInstance().okText;
                    String falseText = ProviderBinding.getInstance().cancelText;
                    builder.setPositiveButton(trueText, confirmListener);
                    builder.setNegativeButton(falseText, cancelListener);
                    builder.setCancelable(false);
                    builder.show();
                } catch (Throwable t) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    // On failure the fallback answers the confirm as accepted, not as cancelled.
                    confirmListener.onClick(null, 0);
                }
                return true;
            }

            @Override public boolean onConsoleMessage(ConsoleMessage cm)
            {
                // Returning true marks console messages as handled, so WebView does not log them
                // itself.
                return true;
            }
        });

        setWebViewClient(new AdWebViewClient());

        // Must exist before the touch listener below and before handleUrl runs, since both
        // dereference it.
        gestureHandler = new TapGestureDetector(context);

        // Every touch is fed to the gesture detector first; returning false lets the WebView still
        // process the event normally.
        setOnTouchListener(new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                gestureHandler.onTouchEvent(event);
                return false;
            }
        });
    }

    // Sends message code 1 with the page index in arg1, and only if a handler has been set.
    public static void postPageIndex(AdWebView adWebView) {
        if (adWebView.handler != null) {
            Message msg = adWebView.handler.obtainMessage(1, adWebView.getPageIndex(), 0);
            adWebView.handler.sendMessage(msg);
        }
    }

    // Always returns true, so the WebView never loads the URL itself. The URL leaves this view
    // only as message 9, and only when navigation is not blocked and consumeDoubleTap returns
    // true. The URL may be null when it came from a null request.
    public boolean handleUrl(String url) {
        if (navigationBlocked) {
            return true;
        }
        if (gestureHandler.consumeDoubleTap()) {
            if (handler != null) {
                Message msg = handler.obtainMessage(9, getPageIndex(), 0, url);
                handler.sendMessage(msg);
            }
        }
        return true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        setLifeCycle(visibility);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        setLifeCycle(visibility);
    }

    // Both overloads of shouldOverrideUrlLoading delegate to handleUrl, so the string-based and
    // request-based callbacks intercept navigation the same way.
    public class AdWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = null;
            if (request != null) {
                url = request.getUrl().toString();
            }

            return handleUrl(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page start and finish are forwarded only when a PageListener has been set.
            if (pageListener != null) {
                pageListener.onPageStarted2(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (pageListener != null) {
                pageListener.onPageFinished2(url);
            }
        }
    }

    public static interface PageListener {
        public void onPageFinished2(String url);
        public void onPageStarted2(String url);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    // VISIBLE resumes only if a prior call paused the view, so repeated VISIBLE calls never resume
    // twice. INVISIBLE or GONE pauses every time, even when the view is already paused.
    public void setLifeCycle(int visibility) {
        if (visibility == View.VISIBLE) {
            if (paused) {
                paused = false;
                onResume();
            }
            return;
        }
        paused = true;
        onPause();
    }

    public void setHandler(Handler hand) {
        handler = hand;
    }

    // Reads the tag as a decimal string: a tag of "3" gives 3, while a null tag or text such as
    // "abc" gives 0.
    private int getPageIndex()
    {
        String indexSt = (String)this.getTag();
        if ( indexSt == null ) { return 0; }

        int ret = 0;
        try {
            ret = Integer.parseInt( indexSt );
        }
        catch( Exception e ) { ret = 0; }

        return ret;
    }
}
