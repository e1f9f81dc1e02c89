package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.firebase.messaging.RemoteMessage;
import com.torlavia.stockplus.core.common.file.PhotoChooser;
import com.torlavia.stockplus.service.FCMService;
import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Components the program (or a library it calls) starts, which the manifest registers: each is
 * reached through the code that starts it, and what it starts resolves in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestRegistrationTest {

    private Application app;

    @Before
    public void setUp() {
        TestKeyStore.install();
        app = ApplicationProvider.getApplicationContext();
    }

    private void assertResolvesTo(Intent intent, Class<?> screen) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(screen.getName() + " is not registered", info);
        assertEquals(screen.getName(), info.activityInfo.name);
    }

    @Test
    public void wicsSectorListOpensTheRegisteredSectorStockList() {
        // MarketTrendWicsSectorListActivity.openSectorStockList starts this intent.
        Intent intent = WicsSectorStockListActivity.createIntent(app, "G1010");
        assertResolvesTo(intent, WicsSectorStockListActivity.class);
        // The screen comes up: its view model's API client is built on its first call.
        assertFalse(Robolectric.buildActivity(WicsSectorStockListActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void photoChooserCropStartsTheRegisteredCropScreen() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        PhotoChooser chooser = new PhotoChooser(controller.get());
        FragmentActivity host = controller.start().resume().get();
        File file = new File(app.getCacheDir(), "crop.jpg");
        assertTrue(file.createNewFile() || file.exists());

        chooser.cropFile(host, file);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertResolvesTo(started.intent, com.canhub.cropper.CropImageActivity.class);
    }

    @Test
    public void cropperSharesItsFilesThroughItsRegisteredProvider() {
        // The cropper's camera capture hands out its temporary file under this authority.
        File file = new File(app.getCacheDir(), "capture.jpg");
        Uri uri = com.canhub.cropper.utils.GetUriForFileKt.getUriForFile(app, file);
        assertEquals(app.getPackageName() + ".cropper.fileprovider", uri.getAuthority());
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        assertNotNull(provider);
        assertEquals("com.canhub.cropper.CropFileProvider", provider.name);
    }

    @Test
    public void photoChooserCaptureUriComesFromTheAppFileProvider() {
        Uri uri = repackaged.FileUtils.createUri(app, "capture.jpg");
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals("/images/capture.jpg", uri.getPath());
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        assertNotNull(provider);
        assertEquals(o.AppFileProvider.class.getName(), provider.name);
    }

    @Test
    public void brazePushOpensThroughTheRegisteredTrampolineAndReceiver() throws Exception {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle data = new Bundle();
        data.putString("_ab", "true");
        data.putString("t", "title");
        data.putString("a", "alert");
        service.onMessageReceived(new RemoteMessage(data));

        // The push library builds and posts the notification on its own background dispatcher.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getAllNotifications();
        }
        assertFalse("the push was not posted", posted.isEmpty());
        Notification notification = posted.get(0);

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertResolvesTo(open, com.braze.push.NotificationTrampolineActivity.class);

        Intent deleted = shadowOf(notification.deleteIntent).getSavedIntent();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(deleted, 0);
        assertEquals(1, receivers.size());
        assertEquals(com.braze.push.BrazePushReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    @Test
    public void priceAlarmPopupRequestsTheOverlayPermission() {
        // The price alarm popup (PriceNotificationWindowManager) is an application overlay window,
        // the CanOverlay permission the settings screens send the user to grant; the system lists
        // only apps that request it.
        assertTrue(o.PermissionUtils.isPermissionDeclared(app, Manifest.permission.SYSTEM_ALERT_WINDOW));
    }

    @Test
    public void malwareNoticeRequestsTheUninstallPermission() {
        // RootingDeviceActivity's rows start ACTION_DELETE for a detected app; the uninstaller
        // refuses callers that do not request this permission.
        assertTrue(o.PermissionUtils.isPermissionDeclared(app, Manifest.permission.REQUEST_DELETE_PACKAGES));
    }

    @Test
    public void adImagesConnectionCheckRequestsTheWifiStatePermission() {
        // The ad response (com.tnkfactory.ad.pub.AdResponse) reads the Wi-Fi link to decide whether
        // to load the ad's images; WifiManager.getConnectionInfo refuses apps without this
        // permission, and the refusal turns the images off.
        assertTrue(o.PermissionUtils.isPermissionDeclared(app, Manifest.permission.ACCESS_WIFI_STATE));
    }

    /** The manifest Robolectric runs, as its test config names it. */
    private static Element queries() throws Exception {
        Properties config = new Properties();
        try (InputStream in = ManifestRegistrationTest.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")));
        NodeList list = manifest.getDocumentElement().getElementsByTagName("queries");
        assertEquals(1, list.getLength());
        return (Element) list.item(0);
    }

    /** Whether a queries intent entry (action and data scheme) matches [intent]: it is visible. */
    private static boolean queried(Intent intent) throws Exception {
        NodeList intents = queries().getElementsByTagName("intent");
        for (int i = 0; i < intents.getLength(); i++) {
            Element entry = (Element) intents.item(i);
            IntentFilter filter = new IntentFilter(
                    ((Element) entry.getElementsByTagName("action").item(0)).getAttribute("android:name"));
            filter.addDataScheme(((Element) entry.getElementsByTagName("data").item(0)).getAttribute("android:scheme"));
            if (filter.match(intent.getAction(), null, intent.getScheme(), intent.getData(), null, "") >= 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void resolvedAppLinksAreVisibleFromSdk30() throws Exception {
        // UpbitIntentFactory resolves the crypto tab's link before starting it, and the Kakao
        // certificate client resolves its KakaoTalk link: unlisted, both resolve to nothing.
        assertTrue(queried(new Intent(Intent.ACTION_VIEW, Uri.parse("upbitex://main?exchageCode=kr"))));
        assertTrue(queried(new Intent(Intent.ACTION_VIEW, Uri.parse("kakaotalk://me/cert/sign"))));
        // AppLauncher opens the simulated trading app by its launch intent, and the link handlers
        // read its version: an unlisted package is not found.
        NodeList packages = queries().getElementsByTagName("package");
        boolean listed = false;
        for (int i = 0; i < packages.getLength(); i++) {
            listed |= "com.torlavia.virtualtrade".equals(((Element) packages.item(i)).getAttribute("android:name"));
        }
        assertTrue(listed);
    }

    @Test
    public void holidayScheduleRunsInRegisteredWorkServices() throws Exception {
        o.HolidayWorkScheduler.scheduleHolidayWork();
        // WorkManager hands its jobs to the JobScheduler of the context it was built with.
        Context context = WorkManagerImpl.getInstance(app).getApplicationContext();
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        for (int i = 0; i < 100 && jobs.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            jobs = scheduler.getAllPendingJobs();
        }
        assertFalse("the holiday work was not scheduled", jobs.isEmpty());
        PackageManager pm = context.getPackageManager();
        for (JobInfo job : jobs) {
            // The system refuses a job whose service the app does not declare.
            ServiceInfo service = pm.getServiceInfo(job.getService(), 0);
            assertEquals(Manifest.permission.BIND_JOB_SERVICE, service.permission);
        }
        // The expedited holiday run may go through WorkManager's foreground service, started with
        // HolidayWorker's data sync type, which the service must declare.
        ServiceInfo foreground = pm.getServiceInfo(new ComponentName(context, SystemForegroundService.class), 0);
        assertTrue((foreground.getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC) != 0);
    }

    @Test
    public void processLifecycleIsTrackedForTheRealtimeReconnect() {
        // StockMarketDataManager reconnects only while ProcessLifecycleOwner is started; it follows
        // the app only once its startup initializer has run (it stays INITIALIZED otherwise). The
        // system creates the manifest's providers at process start; Robolectric on first use.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        Robolectric.buildActivity(FragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));
    }

    @Test
    public void connectivityChangesReachTheRegisteredReceiver() {
        // receiver.ConnectivityManager posts the change the realtime subscribers reconnect on.
        List<ResolveInfo> receivers = app.getPackageManager()
                .queryBroadcastReceivers(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION), 0);
        boolean found = false;
        for (ResolveInfo info : receivers) {
            found |= com.torlavia.stockplus.receiver.ConnectivityManager.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(found);
    }

    @Test
    public void kakaoLinkOpensTheSplashWhichKeepsItsScheme() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://kakaolink?scheme=stockplus%3A%2F%2FmainMenu"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertResolvesTo(link, com.torlavia.stockplus.ui.splash.SplashActivity.class);
        // The splash hands the intent to the pending scheme holder; the main screen opens it later.
        try {
            core.PendingSchemeHolder.handle(link);
            assertEquals("stockplus://mainMenu", core.PendingSchemeHolder.pendingScheme);
        } finally {
            core.PendingSchemeHolder.clearPendingScheme();
        }
    }

    @Test
    public void pushTapLinkOpensTheMainScreen() {
        // FCMService's tap intent is a VIEW of the push's scheme (the push stops earlier, at its
        // hidden data keys); MainActivity.handleDeepLink reads the stockplus links.
        Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse("stockplus://mainMenu?selectedTab=community"));
        assertResolvesTo(tap, com.torlavia.stockplus.ui.main.MainActivity.class);
    }
}
