package com.tnkfactory.ad.pub.mraid;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tnkfactory.ad.pub.ui.AdEligibility;
import com.tnkfactory.ad.pub.ui.AdWebView;
import com.tnkfactory.ad.pub.ui.ViewUtils;
import com.tnkfactory.framework.crypto.EncryptUtils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import o.DecodeState;
import o.ReflectionCache;

public class MraidView extends AdWebView {

    /**
     * Runs after every layout pass and is the only place that sets attached, so the view counts as
     * attached once it is laid out and visible, not merely added to a window. The sendInitialState
     * call that follows does nothing until onPageFinished has also set ready.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (ViewUtils.isVisible(MraidView.this, false)) {
                setAttached(MraidView.this, true);

                sendInitialState(MraidView.this);
            }
        }
    };

    // Byte source for decoding reflective method names
    private static final byte[] NAME_DATA = {};

    // Keys for decoding protected strings
    private static char secondHalfKey = '\uadd7';
    /**
     * The two masks are XORed with a long constant and cast to char, which keeps only the low 16
     * bits, then mixed into each round; the two keys are passed as the fourth argument of the
     * reflective method, firstHalfKey when rebuilding the right char and secondHalfKey when
     * rebuilding the left.
     */
    private static char secondHalfMask = '\ued50';
    private static char firstHalfMask = '\u6ede';
    private static char firstHalfKey = '\u8008';

    // MRAID
    private static final String TAG_OPEN = "open";
    private static final String TAG_CLOSE = "close";
    private static final String TAG_PLAY_VIDEO = "playVideo";

    // MRAID-JS
    private static final String KEY_MSG_ACTION = "action";

    /**
     * Positions are screen pixels from getLocationOnScreen and are converted with toDips only when
     * sent to the page; maxWidth and maxHeight hold the view's own size, not the screen's.
     */
    public Rect defaultPosition;
    public Rect currentPosition;
    public int screenWidth;
    public int screenHeight;
    public int maxWidth;
    public int maxHeight;

    /**
     * ready and attached must both be true before the initial state is sent; viewable mirrors the
     * last visibility callback.
     */
    public boolean viewable = false;
    public boolean ready = false;
    public boolean attached = false;

    public boolean interstitial;

    public float density;


    /**
     * state indexes into states; only 0 (loading) and 1 (default) are ever assigned here, and the
     * value 1 both gates viewable events and blocks a second initial-state run.
     */
    public String[] states = new String[]{"loading", "default", "expanded", "resized", "hidden"};
    public int state = 0;

    /**
     * Only VISIBLE counts as viewable, and whichever visibility callback fired last wins. An event
     * goes out only on a real change and only in the default state; changes before that are just
     * stored and reported by sendInitialState.
     */
    private void setViewable(int visibility) {
        boolean viewable = visibility == View.VISIBLE;
        if (viewable != this.viewable) {
            this.viewable = viewable;
            if (state == 1) {
                fireViewableChangeEvent();
            }
        }
    }

    @Override
    public boolean handleUrl(String url) {
        if (url.startsWith("mraid://")) {
            String command = url.substring("mraid://".length());

            String action;
            String param;

            Map<String, String> msgMap = new HashMap<>();

            int qIdx = command.indexOf('?');
            if (qIdx != -1) {
                action = command.substring(0, qIdx);
                String[] vars = command.substring(qIdx + 1).split("&");
                for (String var : vars) {
                    int eIdx = var.indexOf('=');
                    if (eIdx == -1) {
                        continue;
                    }
                    String key = var.substring(0, eIdx);
                    String value = var.substring(eIdx + 1);
                    msgMap.put(key, value);
                }
            } else {
                action = command;
            }
            // Put after the query loop so a query parameter named action cannot replace the action
            // taken from the path.
            msgMap.put(KEY_MSG_ACTION, action);

            action = msgMap.get(KEY_MSG_ACTION);
            if (TAG_OPEN.equals(action)) {
                //region 외부연결
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Sets how many decoded chars are kept; the thread clock is never negative, so the
                // sign test yields 1 and the length is 3.
                int keyLength = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char[] encodedKey = {};
                Object[] decodedKey = new Object[1];
                decodeString(keyLength, encodedKey, decodedKey);
                // The decoded string is the map key for the target and is interned before lookup;
                // a missing or empty value answers the page with a NO_URL_PARAMETER error.
                param = msgMap.get(((String) decodedKey[0]).intern());
                if (AdEligibility.isEmpty(param)) {
                    fireErrorEvent(ResultCode.NO_URL_PARAMETER.getMessage(), TAG_OPEN);
                    return true;
                }

                try {
                    // The decoded URL is loaded into this same WebView, not handed to another app.
                    String decodedUrl = URLDecoder.decode(param, "utf-8");
                    this.loadUrl(decodedUrl);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, but the checked exception must be handled; it is
                    // reported as ENCODING_ERROR.
                    fireErrorEvent(ResultCode.ENCODING_ERROR.getMessage(), TAG_OPEN);
                }
                //endregion 외부연결
            } else if (TAG_CLOSE.equals(action)) {
                //region 닫기
                if (ViewableCheck.check()) {
                    // Close is forwarded as message 0 on the inherited handler only when
                    // ViewableCheck.check() passes and a handler exists; otherwise nothing
                    // happens, and the method still returns true.
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
                //endregion 닫기
            } else if (TAG_PLAY_VIDEO.equals(action)) {
                //region 플레이어
                int keyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                char[] encodedKey = {};
                Object[] decodedKey = new Object[1];
                decodeString(keyLength, encodedKey, decodedKey);
                param = msgMap.get(((String) decodedKey[0]).intern());
                if (AdEligibility.isEmpty(param)) {
                    fireErrorEvent(ResultCode.NO_URL_PARAMETER.getMessage(), TAG_PLAY_VIDEO);
                    return true;
                }

                try {
                    String decodedUrl = URLDecoder.decode(param, "utf-8");

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Needed because getContext() need not be an Activity, and startActivity from
                    // a non-Activity context without this flag throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The mp4 type lets the system choose a video player; if none is installed,
                    // the ActivityNotFoundException is reported as NO_VIDEO_PLAYER.
                    intent.setDataAndType(Uri.parse(decodedUrl), "video/mp4");
                    this.getContext().startActivity(intent);

                } catch (UnsupportedEncodingException e) {
                    fireErrorEvent(ResultCode.ENCODING_ERROR.getMessage(), TAG_PLAY_VIDEO);
                } catch (ActivityNotFoundException e) {
                    fireErrorEvent(ResultCode.NO_VIDEO_PLAYER.getMessage(), TAG_PLAY_VIDEO);
                }
                //endregion 플레이어
            } else {
                //region 오류
                fireErrorEvent(ResultCode.NOT_SUPPORTED_ACTION.getMessage(), action);
                //endregion 오류
            }
            return true;
        }
        return super.handleUrl(url);
    }

    // Decodes a protected string in two-char blocks; the block cipher runs through reflectively loaded methods
    private static void decodeString(int length, char[] data, Object[] out) {
        // Walks data two chars at a time, so an even length is assumed. Each block gets 16 rounds
        // in which sum starts at 58224 and drops by 40503 per round. A round first rebuilds the
        // right char from the old right, a mix of the left char and sum, and left>>>5, then
        // rebuilds the left the same way from the new right. Only the first length chars of the
        // result become out[0].
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[data.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < data.length) {
                block[0] = data[state.index];
                block[1] = data[state.index + 1];
                int round = 0;
                int sum = 58224;
                try {
                    while (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Java groups this as (left + sum) ^ ((left << 4) + mask), because + binds
                        // tighter than ^.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstHalfMask ^ 0xea3e5308874d9d2eL);
                        int shifted = left >>> 5;
                        // The method is looked up once and cached in ReflectionCache.methodCache
                        // under a fixed key; the sign tests on platform values fold to fixed
                        // loadClass arguments under normal readings.
                        Object mixMethod = ReflectionCache.methodCache.get(1414262073);
                        if (mixMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> mixClass = (Class<?>) ReflectionCache.loadClass((complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 287,
                                    21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (17866 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                            byte offset = (byte) 0;
                            byte seed = offset;
                            Object[] methodName = new Object[1];
                            decodeName(offset, seed, (byte) (seed - 1), methodName);
                            mixMethod = mixClass.getMethod((String) methodName[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1414262073, mixMethod);
                        }
                        char newRight = (Character) ((Method) mixMethod).invoke(null, (int) right, mixed, shifted,
                                (int) firstHalfKey);
                        block[1] = newRight;

                        char oldLeft = block[0];
                        int mixed2 = newRight + sum
                                ^ (newRight << 4) + (char) (int) (secondHalfMask ^ 0xea3e5308874d9d2eL);
                        int shifted2 = newRight >>> 5;
                        // Uses the same cache key as the right-half lookup, so after the first
                        // round both halves share one Method.
                        Object mixMethod2 = ReflectionCache.methodCache.get(1414262073);
                        if (mixMethod2 == null) {
                            int classCode = 287 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classLength = 21 - Color.red(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class<?> mixClass = (Class<?>) ReflectionCache.loadClass(classCode,
                                    classLength,
                                    (char) (17866 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1)));
                            byte offset = (byte) 0;
                            byte seed = offset;
                            Object[] methodName = new Object[1];
                            decodeName(offset, seed, (byte) (seed - 1), methodName);
                            mixMethod2 = mixClass.getMethod((String) methodName[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1414262073, mixMethod2);
                        }
                        char newLeft = (Character) ((Method) mixMethod2).invoke(null, (int) oldLeft, mixed2, shifted2,
                                (int) secondHalfKey);
                        block[0] = newLeft;
                        // sum is an int and turns negative after two rounds (58224, 17721,
                        // -22782); that changes only the mixed values, not the control flow.
                        sum -= 40503;
                        round++;
                    }
                    result[state.index] = block[0];
                    result[state.index + 1] = block[1];
                    // Receives the shared DecodeState twice; the outer loop ends only through
                    // state.index, and this call is the only one here that moves it.
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(-1543416063);
                    if (advanceMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        advanceMethod = ((Class<?>) ReflectionCache.loadClass((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 27,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1543416063, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills 1 - 3*offset bytes: the first byte comes from seed (plus last when source is null),
     * and each later byte adds the next NAME_DATA byte, read from index start + 5 onward, to the
     * running value. The loop stops once position equals last. new String(bytes, 0) uses 0 as the
     * high byte, so each byte becomes the char with the same unsigned value.
     */
    private static void decodeName(int offset, byte seed, byte start, Object[] out) {
        int value = 98 - seed * 4;
        int scaled = offset * 3;
        byte[] source = NAME_DATA;
        int sourceIndex = start + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[sourceIndex];
        }
    }

    /**
     * The cast to the inferred type T erases to a plain throw, so checked throwables escape
     * without being declared or wrapped; the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Installed by the constructor; it sends navigations to handleUrl, serves mraid.js from memory
     * and reports page start and finish to the inherited pageListener.
     */
    public class MraidWebViewClient extends WebViewClient {

        /**
         * The request overloads serve newer WebView versions and the String overloads older ones;
         * both pairs use the same helpers, so behaviour matches.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request != null ? request.getUrl().toString() : null;
            return handleUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        /**
         * A non-null response replaces the network fetch; null lets the default loading go ahead.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = interceptMraidJs(request.getUrl().toString());
            if (response != null) {
                return response;
            }

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = interceptMraidJs(url);
            if (response != null) {
                return response;
            }

            return super.shouldInterceptRequest(view, url);
        }

        private static final String KEY_MRAID_JS = "mraid.js";

        /**
         * Lowercases with Locale.US so matching does not depend on the device locale, skips data
         * URLs and compares only the last path segment, so a path ending in /MRAID.JS matches even
         * with a query, while a query naming mraid.js does not.
         */
        public final WebResourceResponse interceptMraidJs(String url) {
            if (url != null && !url.startsWith("data")) {
                String name = Uri.parse(url.toLowerCase(Locale.US)).getLastPathSegment();
                if (KEY_MRAID_JS.equals(name)) {
                    // The script body comes from EncryptUtils.decryptRC4 and is served as
                    // text/javascript in UTF-8 from a byte stream, so the page gets it without a
                    // network request.
                    return new WebResourceResponse("text/javascript", "utf-8",
                            new ByteArrayInputStream(("javascript:" + ((EncryptUtils.decryptRC4(""))))
                                    .getBytes()));
                }
            }
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reads the listener once so the null check and the call see the same reference.
            PageListener pageListener = MraidView.this.pageListener;
            if (pageListener != null) {
                pageListener.onPageStarted2(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            PageListener pageListener = MraidView.this.pageListener;
            if (pageListener != null) {
                pageListener.onPageFinished2(url);
            }

            // Setting ready before sendInitialState lets the initial state go out here if layout
            // already marked the view attached; on later page loads state is no longer 0, so
            // nothing is sent again.
            setReady(MraidView.this, true);
            sendInitialState(MraidView.this);
        }

    }

    /**
     * Density is captured once for toDips, and the client and layout listener are registered here,
     * so every new view starts in loading state and waits for both signals.
     */
    public MraidView(Context context, boolean interstitial) {
        super(context);
        this.interstitial = interstitial;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;

        setWebViewClient(new MraidWebViewClient());

        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }


    /**
     * The state == 0 check and the switch to 1 below make this run once, despite repeated layouts
     * and page loads. Example: a 1080x600 px view at (0,300) with density 2.0 sends
     * setCurrentPosition(0,150,540,300).
     */
    public static void sendInitialState(MraidView mraidView) {

        if (mraidView.state == 0 && mraidView.ready && mraidView.attached) {
            DisplayMetrics displayMetrics = mraidView.getContext().getResources().getDisplayMetrics();

            mraidView.screenWidth = displayMetrics.widthPixels; // 디바이스스크린
            mraidView.screenHeight = displayMetrics.heightPixels;

            mraidView.maxWidth = mraidView.getWidth();
            mraidView.maxHeight = mraidView.getHeight();

            mraidView.defaultPosition = new Rect();
            int[] location = new int[2];
            int width = mraidView.getWidth();
            int height = mraidView.getHeight();
            mraidView.getLocationOnScreen(location);
            int ownX = location[0];
            int ownY = location[1];
            // defaultPosition was just reset to an empty Rect, so it is replaced whenever the view
            // is off the origin or has a size; currentPosition gets a copy rather than sharing the
            // same Rect.
            if (ownX != mraidView.defaultPosition.left ||
                    ownY != mraidView.defaultPosition.top ||
                    width != mraidView.defaultPosition.width() ||
                    height != mraidView.defaultPosition.height()) {
                mraidView.defaultPosition = new Rect(ownX, ownY, ownX + width, ownY + height);
                mraidView.currentPosition = new Rect(mraidView.defaultPosition);
            }

            // Placement, sizes and positions are sent first, then the state becomes default, then
            // viewable, state-change and ready fire, so code reacting to ready finds every value
            // already set.
            mraidView.executeJs("mraid.setPlacementType('" + (mraidView.interstitial ? "interstitial" : "inline") + "');");
            mraidView.executeJs("mraid.setScreenSize(" + mraidView.toDips(mraidView.screenWidth) + "," + mraidView.toDips(mraidView.screenHeight) + ");");
            mraidView.executeJs("mraid.setMaxSize(" + mraidView.toDips(mraidView.maxWidth) + "," + mraidView.toDips(mraidView.maxHeight) + ");");
            mraidView.executeJs("mraid.setCurrentPosition(" + mraidView.toDips(mraidView.currentPosition.left) + "," + mraidView.toDips(mraidView.currentPosition.top) + "," + mraidView.toDips(mraidView.currentPosition.width()) + "," + mraidView.toDips(mraidView.currentPosition.height()) + ");");
            mraidView.executeJs("mraid.setDefaultPosition(" + mraidView.toDips(mraidView.defaultPosition.left) + "," + mraidView.toDips(mraidView.defaultPosition.top) + "," + mraidView.toDips(mraidView.defaultPosition.width()) + "," + mraidView.toDips(mraidView.defaultPosition.height()) + ");");

            // Set before fireStateChangeEvent so states[state] reads default.
            mraidView.state = 1;
            mraidView.fireViewableChangeEvent();
            mraidView.executeJs("mraid.fireStateChangeEvent('" + mraidView.states[mraidView.state] + "');");

            mraidView.executeJs("mraid.fireReadyEvent();");
        }
    }


    /**
     * Runs script by loading a javascript: URL; TextUtils.isEmpty skips both null and empty input.
     */
    public final void executeJs(String js) {
        if (!TextUtils.isEmpty(js)) {
            loadUrl("javascript:" + js);
        }
    }

    /**
     * Both values are escaped because they sit inside single-quoted JS literals.
     */
    public final void fireErrorEvent(String msg, String action) {
        executeJs("mraid.fireErrorEvent('" + escapeJsString(msg) + "','" + escapeJsString(action) + "');");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ' ' || c == '.' || c == '_' || c == '-') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public final void fireViewableChangeEvent() {
        // The boolean concatenates as true or false, a valid JS literal.
        executeJs("mraid.fireViewableChangeEvent(" + viewable + ");");
    }

    /**
     * Divides pixels by density and truncates toward zero: 1080 px at density 2.75 is 392.7, sent
     * as 392.
     */
    public final int toDips(int i) {
        return (int) (i / density);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        setViewable(visibility);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        setViewable(visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing attached does not reset state, so reattaching later does not resend the initial
        // state.
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Static setters that return the value they stored.
     */
    public static boolean setAttached(MraidView mraidView, boolean attached) {
        mraidView.attached = attached;
        return attached;
    }

    public static boolean setReady(MraidView mraidView, boolean ready) {
        mraidView.ready = ready;
        return ready;
    }
}
