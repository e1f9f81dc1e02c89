/*
 * Shows a single web page in an embedded WebView, with a toolbar title and pull-to-refresh.
 * setupView reads the page address and title from either a deep-link URI or intent extras. It then
 * either hands the address to another app, closes the screen, or configures the WebView and loads
 * it. PageClient reroutes share links, intent: URIs, custom-scheme links and blocked addresses
 * away from the WebView. FullscreenChromeClient shows video-style custom views over the whole
 * window and clears the loading indicators once progress passes a threshold. The back key unwinds
 * WebView history first, then any fullscreen view, and only then the activity itself.
 */
package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlavia.stockplus.util.AndroidUtilsKt;
import common.ErrorLogger;
import realtime.BaseWebViewClient;
import o.WebViewHelper;

import java.lang.reflect.Method;

public class SimpleWebviewActivity extends BaseBindingActivity {
    /**
     * These extra keys are written by newIntentWithFlags and read back in setupView, so both sides
     * must keep using the same constants.
     */
    private static final String EXTRA_ACTIONBAR_TITLE = "SimpleWebviewActivity_actionbarTitle";
    private static final String EXTRA_URL = "SimpleWebviewActivity_url";
    private static final String EXTRA_DISABLE_TOOLBAR_LONG_CLICK = "disableToolbarLongClick";
    private static final String EXTRA_USE_CAN_GO_BACK = "useCanGoBack";

    /* 허용되는 페이지의 호스트명 패턴 */
    private static final String[] ALLOW_HOSTS = new String[] { "charts.example" };

    /* 문자열 디코딩에 쓰이는 키와 메서드 이름 테이블 */
    private static int decodeKey;
    /**
     * Read by decodeMethodName as a run of per-byte increments; its length must cover every
     * position that method steps through.
     */
    private static final byte[] METHOD_NAME_TABLE = {};

    static {
        // decodeString reads decodeKey, so it must be set here at class load, before any instance
        // runs setupView.
        initDecodeKey();
    }

    /**
     * Stays true unless the launching intent supplies false; when false, back presses never step
     * through WebView history.
     */
    private boolean   useCanGoBack = true;
    private WebView      webView;
    /**
     * After setupView this is trimmed and non-null; refreshes reload it, and isAllowedPage
     * compares the current page against it.
     */
    protected String          pageUrl;// 페이지 주소
    protected String          pageTitle;
    private ProgressBar      progressBar;
    protected ViewGroup      container;

    /**
     * Created only after the URL passes the http and block checks; onBackPressed reads its
     * customView.
     */
    private FullscreenChromeClient        chromeClient;

    /**
     * Defaults to leaving the toolbar long click enabled and using WebView history on back.
     */
    public static Intent newIntent(final Context context, final String title, final String url)
    {
        return newIntentWithFlag(context, title, url, false);
    }
    public static Intent newIntentWithFlag(final Context context, final String title, final String url, final boolean disableToolbarLongClick)
    {
        return newIntentWithFlags(context, title, url, disableToolbarLongClick, true);
    }
    /**
     * Each parameter becomes one extra; setupView ignores these extras when the intent also
     * carries a data URI.
     */
    public static Intent newIntentWithFlags(final Context context, final String title, final String url, final boolean disableToolbarLongClick, final boolean useCanGoBack)
    {
        final Intent intent = new Intent(context, SimpleWebviewActivity.class);
        intent.putExtra(EXTRA_ACTIONBAR_TITLE,            title);
        intent.putExtra(EXTRA_URL,                        url);
        intent.putExtra(EXTRA_DISABLE_TOOLBAR_LONG_CLICK, disableToolbarLongClick);
        intent.putExtra(EXTRA_USE_CAN_GO_BACK,            useCanGoBack);
        return intent;
    }

    @Override
    public final void onBindingReady(final ViewDataBinding binding, Bundle savedInstanceState) {
        // The cast relies on getLayoutResId inflating the layout whose generated binding is
        // ActivitySimpleWebviewBinding.
        setupView((ActivitySimpleWebviewBinding) binding);
    }

    @Override public final int getLayoutResId() {
        return com.torlavia.stockplus.R.layout.activity_simple_webview;
    }

    /**
     * Both refresh layouts share one listener, so pulling either one triggers the same reload.
     */
    private void bindRefreshListeners() {
        ((ActivitySimpleWebviewBinding) binding).swipeRefreshLayout.setOnRefreshListener(refreshListener);
        ((ActivitySimpleWebviewBinding) binding).secondaryRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * History is cleared before reloading, so after a refresh canGoBack is false and back closes
     * the screen rather than returning to earlier pages. The secondary layout is hidden once a
     * reload starts.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override public final void onRefresh() {
            final WebView webView = SimpleWebviewActivity.this.getWebView();
            webView.clearHistory();
            webView.loadUrl(pageUrl);
            ((ActivitySimpleWebviewBinding) binding).secondaryRefreshLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Does the same work as refreshListener, for callers that already hold a WebView.
     */
    protected final void reloadPage(WebView webView) {
        webView.clearHistory();
        webView.loadUrl(pageUrl);
        ((ActivitySimpleWebviewBinding) binding).secondaryRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Order matters: the URL is resolved first, then validated, and only then are the clients set
     * and the page loaded. Any exit before the load skips binding the refresh listeners.
     */
    private void setupView(final ActivitySimpleWebviewBinding binding) {
        try {
            container = binding.webViewContainer;
            progressBar = binding.progressBar;
            webView = binding.webView;

            final Intent intent = getIntent();
            // Read in both branches, because deep-link launches may also carry this extra.
            useCanGoBack = intent.getBooleanExtra(EXTRA_USE_CAN_GO_BACK, true);
            final Uri data = intent.getData();

            // A data URI takes precedence over the title and URL extras, which are then ignored.
            if (data != null) {
                // 쿼리 파라미터 이름은 인코딩된 문자열을 디코딩해서 얻음
                int titleKeyOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, (Object[]) null)).getApplicationContext().getPackageName().codePointAt(7) + 44;
                int titleKeyShift = Color.blue(0) + 1;
                int titleKeyLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, (Object[]) null)).getApplicationContext().getResources()
                        .getString(com.torlavia.stockplus.R.string.zui_message_log_message_failed_to_send).substring(0, 1)
                        .length() + 4;
                char[] titleKeyChars = {};
                Object[] titleKey = new Object[1];
                // decodeString returns its text through the one-slot array, which is then used as
                // the query-parameter name.
                decodeString(titleKeyOffset, titleKeyShift, true, titleKeyLength, titleKeyChars, titleKey);
                pageTitle = data.getQueryParameter(((String) titleKey[0]).intern());

                int urlKeyOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 111;
                int urlKeyShift = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, (Object[]) null)).getApplicationContext().getPackageName().codePointAt(4) - 99;
                int urlKeyLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 31;
                char[] urlKeyChars = {};
                Object[] urlKey = new Object[1];
                decodeString(urlKeyOffset, urlKeyShift, false, urlKeyLength, urlKeyChars, urlKey);
                pageUrl = data.getQueryParameter(((String) urlKey[0]).intern());

                // Normalising to an empty string lets the later TextUtils.isEmpty check reject a
                // missing parameter the same way as a blank one.
                if (pageUrl != null)
                    pageUrl = pageUrl.trim();
                else
                    pageUrl = "";
                // A deep link without a title falls back to the app name; the extras branch has no
                // such fallback and shows an empty title instead.
                if (pageTitle == null || pageTitle.length() == 0) {
                    pageTitle = getString(com.torlavia.stockplus.R.string.app_name);
                }
                // For the outerLink host the page is opened in another app and this screen closes.
                // startExternalActivity catches launch failures itself, so the screen finishes in
                // either case.
                if( "outerLink".equalsIgnoreCase(data.getHost()) ){
                    Intent externalIntent = new Intent(Intent.ACTION_VIEW);
                    externalIntent.setData(Uri.parse(pageUrl));
                    try{
                        startExternalActivity(externalIntent);
                        finish();
                        return;
                    }catch(ActivityNotFoundException err){
                    }
                }
            }else{
                // The extras branch trims and null-checks the URL just like the URI branch.
                pageTitle = intent.getStringExtra(EXTRA_ACTIONBAR_TITLE);
                pageUrl   = intent.getStringExtra(EXTRA_URL);
                if (pageUrl != null)
                    pageUrl = pageUrl.trim();
                else
                    pageUrl = "";
            }


            // An empty URL from either branch ends in the invalid-access toast and finishing the
            // screen.
            if (!TextUtils.isEmpty(pageUrl)) {
                binding.toolbar.title.setText(TextUtils.isEmpty(pageTitle) ? "" : pageTitle);

                // When the launcher asked to disable it, a DisabledLongClickHandler is passed as
                // the long-click argument; otherwise that argument is null.
                if (intent.getBooleanExtra(EXTRA_DISABLE_TOOLBAR_LONG_CLICK, false)) {
                    AndroidUtilsKt.setupBackButton(this, binding.toolbar.title, null, new DisabledLongClickHandler(), null);
                } else {
                    AndroidUtilsKt.setupBackButton(this, binding.toolbar.title, null, null, null);
                }

                // The client is attached before the early exits below, but no page is loaded
                // unless every check passes.
                webView.setWebViewClient(new PageClient(this));
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                if (!isHttpUrl(pageUrl)) {
                    startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
                    finish();
                    return;
                }

                // A blocked start URL closes the screen with no message.
                if (UrlBlocker.isBlocked(this, pageUrl)) {
                    finish();
                    return;
                }

                chromeClient = new FullscreenChromeClient(this);
                webView.setWebChromeClient(chromeClient);
                WebViewHelper.bindToActivity(webView, this);
                WebViewHelper.configureDefault(webView);
                webView.loadUrl(pageUrl);

                // Refresh is wired only after a successful load, so the early-exit paths never get
                // a refresh listener.
                bindRefreshListeners();
            } else {
                Toast.makeText(this, com.torlavia.stockplus.R.string.invalid_access, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Throwable thrown) {
            // Rethrows checked reflection exceptions unchanged without declaring them on this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /** The title-only toolbar step that StockMoaWebViewActivity overrides; this screen titles its own toolbar and never calls it. */
    protected void setToolbarTitle(String title) {
        ((ActivitySimpleWebviewBinding) binding).toolbar.title.setText(title);
    }

    /**
     * This only checks the prefix case-insensitively, so "https" and "http" both pass, and so does
     * any other string starting with "http".
     */
    private static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.toLowerCase().startsWith("http");
    }

    /**
     * WebView history is used only when the launcher allowed it and there is a page to return to.
     */
    private boolean canGoBackCheck() {
        return useCanGoBack && getWebView().canGoBack();
    }

    @Override
    public final void setupObservers() {
        // 별도 초기화 없음
    }

    final WebView getWebView() {
        return webView;
    }

    @Override
    public void onBackPressed() {
        // Priority order: step back through web history if allowed, then leave fullscreen video,
        // and only then let the activity handle back.
        if (canGoBackCheck() && isAllowedPage()) {
            getWebView().goBack();
            return;
        }

        if (chromeClient.customView != null) {
            chromeClient.onHideCustomView();
            return;
        }

        super.onBackPressed();
    }

    @SuppressWarnings("deprecation")
    private boolean isAllowedPage() {
        // Returns true when the page the WebView started from contains any ALLOW_HOSTS entry.
        // Otherwise it returns true only when that page does not contain the starting pageUrl, so
        // back history is not used on the start page itself.
        final String originalUrl = getWebView().getOriginalUrl();
        for (String allow : ALLOW_HOSTS) {
            if (originalUrl.contains(allow))
                return true;
        }
        return !getWebView().getOriginalUrl().contains(pageUrl);
    }

    /**
     * Clears both refresh spinners and hides the progress bar. It is called on page finish, on
     * progress above 35 and on destroy.
     */
    public final void setLoading() {
        ((ActivitySimpleWebviewBinding) binding).secondaryRefreshLayout.setRefreshing(false);
        ((ActivitySimpleWebviewBinding) binding).swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // With a binding, the container's child views are removed before teardown continues.
        if (binding == null) {
            setLoading();
            super.onDestroy();
            return;
        }
        ((ActivitySimpleWebviewBinding) binding).webViewContainer.removeAllViews();
        setLoading();
        super.onDestroy();
    }

    /**
     * An inner class, so it can reach the activity's binding and startActivity. Returning true
     * from its overrides keeps the WebView from loading that URL itself.
     */
    final class PageClient extends BaseWebViewClient {

        public PageClient(AppCompatActivity baseActivity) {
            super(baseActivity);
        }


        @Override
        public final void onPageFinished(final WebView view, final String url) {
            // Loading indicators clear on every finished page, including pages reached by
            // following links.
            setLoading();
        }

        /**
         * Webview Url 변경시 호출됨. return true 외부링크 연결, return false 자체 웹뷰 연결
         */
        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            ((ActivitySimpleWebviewBinding) binding).secondaryRefreshLayout.setVisibility(View.GONE);

            // 주어진 url 로 intent 를 타고 다른 앱(or 액티비티)를 띄울 수 있음.

            if (url.startsWith("https://share.example") || url.startsWith("http://share.example")) {
                // Share links go to whatever app handles them. Because startExternalActivity
                // finishes this screen on failure, a share link with no handler closes the WebView
                // screen.
                final Uri uri = Uri.parse(url);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startExternalActivity(intent);
                return true;
            }

            // intent: URIs are parsed and launched as another activity, never loaded in the page.
            if (url.startsWith("intent:")) {
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector, with the browsable category added,
                    // leaves Android to resolve the intent only through activities that accept
                    // browsable implicit intents.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception err) {
                    ErrorLogger.logException(err);
                    // When the launch fails and the URI named a package, that app's store page is
                    // opened instead.
                    if (intent != null && intent.getPackage() != null) {
                        PlayStoreLauncher.openAppPage(intent.getPackage());
                    }
                }

                return true;
            }

            // Matches any URL that begins with this prefix; a missing handler shows a toast but
            // keeps this screen open.
            if (url.startsWith("stockplus")) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try{
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SimpleWebviewActivity.this, com.torlavia.stockplus.R.string.custom_scheme_not_found, Toast.LENGTH_SHORT).show();
                }

                return true;
            }

            // Blocked navigations are swallowed silently, and the current page stays as it is.
            if (UrlBlocker.isBlocked(SimpleWebviewActivity.this, url)) {
                return true;
            }

            // Everything else goes to BaseWebViewClient for its default routing.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * webview 에서 오류 발생시 호출 됨
         */
        @Override
        public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            request.isForMainFrame();
            super.onReceivedError(view, request, error);
        }
    }

    
    /**
     * Holds the activity to attach fullscreen views to its decor view. onProgressChanged assumes
     * that activity is a SimpleWebviewActivity.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    final static class FullscreenChromeClient extends WebChromeClient {
        private Activity activity;
        private FullscreenContainer fullscreenContainer;
        private int originalOrientation;
        private CustomViewCallback customViewCallback;
        // Non-null exactly while a fullscreen view is shown; both onBackPressed and the show and
        // hide methods test it.
        View customView;

        public FullscreenChromeClient(Activity context) {
            this.activity = context;
        }

        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Every JavaScript alert is confirmed at once, before the base handler runs, so page
            // scripts go on without waiting for the user.
            result.confirm();
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // Only one custom view at a time is allowed: a second request is refused by reporting
            // it hidden straight away.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The orientation saved here is restored in onHideCustomView.
            originalOrientation = activity.getRequestedOrientation();

            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            fullscreenContainer = new FullscreenContainer(activity);
            fullscreenContainer.addView(view, -1);
            // The container is added to the window's decor view so it covers the toolbar and the
            // WebView.
            decor.addView(fullscreenContainer, -1);
            customView = view;
            customViewCallback = callback;
            activity.setRequestedOrientation(originalOrientation);
        }

        @Override
        public final void onHideCustomView() {
            super.onHideCustomView();
            // A hide with no view showing is a no-op apart from the base call.
            if (customView == null) {
                return;
            }

            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            // The state is cleared before the callback runs, so a re-entrant show request would be
            // accepted.
            customViewCallback.onCustomViewHidden();
            activity.setRequestedOrientation(originalOrientation);
        }


        // A black backdrop that reports every touch as handled, so touches do not reach the views
        // beneath the fullscreen view.
        static final class FullscreenContainer extends FrameLayout {
            public FullscreenContainer(Context context) {
                super(context);
                setBackgroundColor(context.getResources().getColor(android.R.color.black));
            }

            @Override
            public final boolean onTouchEvent(MotionEvent event) {
                return true;
            }
        }

        @Override
        public final void onProgressChanged(WebView view, int percent) {
            // For example, progress 36 clears the indicators, while 35 or less leaves them
            // showing.
            if (percent > 35) {
((SimpleWebviewActivity) activity).setLoading();
            }
        }
    }

    /**
     * Any launch exception is logged, shown as a long toast and ends this activity. Callers that
     * call finish again afterwards therefore close the screen either way.
     */
    public final void startExternalActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception err) {
            ErrorLogger.logException(err);
            Toast.makeText(this, "일시적인 문제로 페이지로 이동할 수 없습니다.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
    }

    /**
     * The key is fixed, so every decodeString call mixes characters with the same value.
     */
    static void initDecodeKey() {
        decodeKey = 1398395465;
    }

    // 리플렉션으로 얻은 헬퍼를 통해 인코딩된 문자 배열을 문자열로 복원함
    private static void decodeString(int offset, int shift, boolean reverse, int length, char[] source, Object[] result) {
        // Builds the output in three passes: a per-character transform, an optional left rotation,
        // and an optional reversal. The result is written into result[0].
        try {
            // The shared cursor carries the index, the current source char and the shift between
            // this method and the reflected helpers.
            o.CharCursor state = new o.CharCursor();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop body changes state.index except the reflected call below, which
            // the loop relies on to move to the next character.
            while (state.index < length) {
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char mixed = chars[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) mixed;
                    // The looked-up Method is cached under a fixed key, so the class load and name
                    // lookup run only on the first character.
                    Object method = ReflectionCache.methods.get(-126473159);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 654;
                        int classLength = AndroidCharacter.getMirror('0') + 11;
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (11423 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)));
                        byte seed = (byte) 0;
                        byte extra = seed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(seed, extra, (byte) (extra - 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-126473159, method);
                    }
                    // The helper is a static (int, int) method returning a Character; it combines
                    // the offset char with decodeKey.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps helper failures in InvocationTargetException, so the cause
                    // is rethrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // 다음 문자로 진행
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-582734498);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(View.resolveSize(0, 0) + 1466,
                                38 - View.resolveSize(0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-582734498, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab": copy[0..1] goes to the end and copy[2..4] to the front.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // The reversed copy fills from the last char backwards, again relying on the reflected
            // call to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-582734498);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 1466,
                                    View.MeasureSpec.getSize(0) + 38, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-582734498, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            // The out-array slot lets a static void method hand back its string.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 리플렉션 헬퍼의 메서드 이름을 테이블에서 만들어냄
    @SuppressWarnings("deprecation")
    private static void decodeMethodName(short seed, byte extra, byte start, Object[] result) {
        // Produces the first byte from seed and each later byte by adding the next table entry.
        // length is extra * 4 + 1, and reading starts one past start + 4.
        int value = 107 - seed * 4;
        int length = extra * 4 + 1;
        int position = start + 4;
        byte[] table = METHOD_NAME_TABLE;
        byte[] bytes = new byte[length];
        int index;
        // The adjustment applies only to a null table; a non-null table starts at index zero with
        // the unadjusted value.
        if (table == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        // position is bumped before the length test, so the table entry read belongs to the byte
        // written next.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to the char with that low 8 bits
                // and a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            index = next;
        }
    }

    /**
     * T is inferred as an unchecked type at call sites, so any Throwable propagates without a
     * throws clause. The RuntimeException return type lets callers write throw for flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
