package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import app.EventWebViewActivity;
import app.SmsAuthActivity;

import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What web pages send through the screens' script bridges reaches the app, and the app's answer the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgesTest {

    /**
     * The event page's "SPInternal" bridge opens the SMS check; that page's own bridge hands the
     * response back, and the event page gets it as its smsAuthComplete call.
     */
    @Test
    public void eventPageSmsCheckHandsTheResponseToThePage() {
        EventWebViewActivity event = eventScreen();
        WebView web = event.findViewById(R.id.webView);
        ((EventWebViewActivity.InternalJsInterface) shadowOf(web).getJavascriptInterface("SPInternal"))
                .openSmsAuth("https://example.invalid/sms");
        Intent started = shadowOf(event).getNextStartedActivity();
        assertNotNull(event.getPackageManager().resolveActivity(started, 0));

        Activity sms = Robolectric.buildActivity(SmsAuthActivity.class, started).setup().get();
        WebView smsWeb = (WebView) ((android.view.ViewGroup) sms.findViewById(android.R.id.content)).getChildAt(0);
        ((SmsAuthActivity.ResultInterface) shadowOf(smsWeb).getJavascriptInterface("SPInternal")).smsAuthComplete("ok-1");
        ShadowLooper.idleMainLooper();
        assertTrue(sms.isFinishing());

        ((LifecycleRegistry) event.getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        shadowOf(event).receiveResult(started, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:smsAuthComplete('ok-1')", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A page's getEmergencySkip reads the app configuration, which reads the application's
     * meta-data: the manifest had none (NullPointerException); now it goes on to its hidden table.
     */
    @Test
    public void emergencySkipReadsTheConfigurationPastTheManifest() {
        EventWebViewActivity event = eventScreen();
        WebView web = event.findViewById(R.id.webView);
        ((o.WebAppBridge) shadowOf(web).getJavascriptInterface("SPInternal")).getEmergencySkip();
        try {
            ShadowLooper.idleMainLooper();
            fail("the configuration's flavour names are hidden");
        } catch (RuntimeException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("the hidden class table is not in the tree"));
        }
    }

    /** The analysis page's "StockPlus" bridge sets the screen's title and answers getAppInfo into the page. */
    @Test
    public void analysisPageSetsTheTitleAndGetsTheAppInfo() {
        TestKeyStore.install();
        ActivityController<StockAnalyzeWebviewActivity> controller = Robolectric.buildActivity(StockAnalyzeWebviewActivity.class,
                StockAnalyzeWebviewActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), AnalyzeState.ANALYZE));
        common.PlusFriendRepository repository = new common.PlusFriendRepository((o.StockPlusApi) Proxy.newProxyInstance(
                o.StockPlusApi.class.getClassLoader(), new Class<?>[] {o.StockPlusApi.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no server in the test");
                }));
        controller.get().getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + StockAnalyzeWebviewViewModel.class.getCanonicalName(),
                new StockAnalyzeWebviewViewModel(new realtime.PlusFriendUseCase(repository), new realtime.AlarmUseCase(repository),
                        new realtime.AlarmSettingUseCase(repository), new common.AccountRepository()));
        try {
            controller.create();
            fail("the analysis page's address is hidden");
        } catch (UnsupportedOperationException stop) {
            assertTrue(stop.getMessage(), stop.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        controller.visible();
        StockAnalyzeWebviewActivity screen = controller.get();
        WebView web = screen.findViewById(R.id.webView);
        StockAnalyzeWebviewActivity.StockPlusBridge bridge =
                (StockAnalyzeWebviewActivity.StockPlusBridge) shadowOf(web).getJavascriptInterface("StockPlus");
        bridge.changeTitle("진단 결과");
        bridge.getAppInfo();
        ShadowLooper.idleMainLooper();
        assertEquals("진단 결과", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:sendAppInfo('{"));
    }

    /** A page's share card goes out under the type of the picture the store writes of it (a JPEG; it was offered as a PNG). */
    @Test
    public void pageShareCardIsOfferedAsTheJpegItIsStoredAs() {
        Application context = ApplicationProvider.getApplicationContext();
        o.DaggerApplicationComponent.ApplicationComponentImpl component = (o.DaggerApplicationComponent.ApplicationComponentImpl)
                ((o.GeneratedComponentProvider) context).generatedComponent();
        // As the component builds it; its favourites manager (unused here) would stop at the hidden host table.
        app.FeatureModuleDependencyBridge bridge = new app.FeatureModuleDependencyBridgeImpl(component.connectivity(),
                component.appPermissionChecker(), context, unused(app.FeatureFlagProvider.class),
                new com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager(), unused(app.NameProvider.class));
        // The pictures store's first row, as the resolver numbers it.
        shadowOf(context.getContentResolver()).registerOutputStream(
                android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new java.io.ByteArrayOutputStream());
        bridge.shareImage(context, Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888));   // StockPlusWebViewFragment's ShareCard
        Intent send = shadowOf(context).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ContentValues stored = shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(stored.getAsString(MediaStore.MediaColumns.MIME_TYPE), send.getType());
    }

    private static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new AssertionError(method.getName());
        }));
    }

    /** The event screen as its caller starts it: its address extra has a hidden name, so it stops after adding its bridge. */
    private static EventWebViewActivity eventScreen() {
        ActivityController<EventWebViewActivity> controller = Robolectric.buildActivity(EventWebViewActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EventWebViewActivity.class));
        try {
            controller.setup();
            fail("the event page's address extra is hidden");
        } catch (NullPointerException stop) {
            assertEquals("uriString", stop.getMessage());
        }
        return controller.visible().get();
    }
}
