package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.main.MainActivity;
import com.torlavia.stockplus.ui.splash.SplashNavigator;
import com.torlavia.stockplus.view.activity.MainViewModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.SplashSceneIntentKt;
import core.PendingSchemeHolder;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;

/**
 * The main screen's events and the splash's pending link. The main screen itself stops at the
 * hidden host table (ManifestScreensTest), so its view model is built as HiltSubcomponents builds
 * it, with the four server-backed parts that stop there standing in as doing nothing, and the link
 * goes through the steps the splash and the main screen take with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEventsTest {

    @SuppressWarnings("unchecked")
    private static <T> T idle(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    private static MainViewModel mainViewModel() {
        DaggerApplicationComponent.ApplicationComponentImpl appC = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        return new MainViewModel(appC.noticeRepository(), idle(o.UserAgreementManager.class), appC.bannerRepository(),
                new app.LocalMarketStatusManager(), appC.appPreferences(), new app.CustomSetting(),
                appC.makeFakeAccountUseCase(), appC.userAccount(), app.AppSettings.getInstance(),
                new app.GetPlaceholderContentUseCase(appC.searchApi()),
                new app.GetNewNotificationUseCase(appC.pushNotificationApi()),
                new app.AppConfigRefreshUseCase(appC.remoteConfigRepository()), idle(realtime.PopupAdSource.class),
                new app.OpenBannerManager(appC.bannerRepository(), appC.appScope()), idle(o.AgreementRepository.class),
                idle(com.torlavia.assetmaster.AssetMasterManager.class));
    }

    /**
     * The bottom navigation's community tab, selected while its "new" badge is on, asks the main
     * screen to swap its nav icon (position 1); once the visit is recorded it no longer does.
     */
    @Test
    public void communityTabWithItsBadgeOnUpdatesTheNavIcon() {
        TestKeyStore.install();
        MainViewModel model = mainViewModel();
        List<Object> events = new ArrayList<>();
        Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> model.event.collect((value, c) -> {
                    events.add(value);
                    return Unit.INSTANCE;
                }, continuation));

        model.emitSelectTab(MainViewModel.Tab.FAVORITE);
        model.emitSelectTab(MainViewModel.Tab.COMMUNITY);
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertEquals(1, ((MainViewModel.SEvent.UpdateNavIcon) events.get(0)).getPosition());

        app.AppPreferences prefs = ((DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent()).appPreferences();
        prefs.markTabVisited(1);                                      // MainActivity.updateNavIcon
        model.emitSelectTab(MainViewModel.Tab.COMMUNITY);
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        collecting.cancel(null);
    }

    /**
     * A link that opened the splash is kept by the splash, carried past its hand-on, and opened by
     * the main screen once it is up (MainActivity.onBindingReady), which clears it.
     */
    @Test
    public void linkThatOpenedTheSplashIsOpenedByTheMainScreen() throws Exception {
        TestKeyStore.install();
        Context context = ApplicationProvider.getApplicationContext();
        PendingSchemeHolder.clearPendingScheme();
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?scheme="
                + Uri.encode("stockplus://mainMenu?favorite_group=3&favorite_asset=7")));

        PendingSchemeHolder.handle(launch);                                          // SplashActivity.onBindingReady
        Intent main = SplashSceneIntentKt.buildSceneIntent(SplashNavigator.Scene.Main, context, launch);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(PendingSchemeHolder.hasPendingScheme());

        Intent opened = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PendingSchemeHolder.INSTANCE.buildIntent(context, PendingSchemeHolder.pendingScheme, true, false, continuation));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3L, opened.getLongExtra("favorite_group", 0L));
        assertEquals(7L, opened.getLongExtra("favorite_asset", 0L));
        assertFalse(PendingSchemeHolder.hasPendingScheme());
    }

    /**
     * A main menu link whose favourite asset is empty opens the main screen on its group with no
     * asset, as a link without the asset does.
     */
    @Test
    public void mainMenuLinkWithAnEmptyAssetOpensItsGroup() throws Exception {
        TestKeyStore.install();
        Context context = ApplicationProvider.getApplicationContext();
        Intent opened = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PendingSchemeHolder.INSTANCE.buildIntent(context, "stockplus://mainMenu?favorite_group=3&favorite_asset=",
                        true, false, continuation));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3L, opened.getLongExtra("favorite_group", -1L));
        assertEquals(0L, opened.getLongExtra("favorite_asset", -1L));
    }

    /** The pause handler's keyed call names no member the tree holds: it stops, naming its keys. */
    @Test
    public void pauseHandlerStopsAtItsUnknownKeyedCall() {
        TestKeyStore.install();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        try {
            new KSAppActivityListener((KSApp) ApplicationProvider.getApplicationContext()).onActivityPaused(activity);
            fail("the pause handler's keys name no known member");
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("KSApp.dispatch(680583133, -680583122)"));
        }
    }
}
