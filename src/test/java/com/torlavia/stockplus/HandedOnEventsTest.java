package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.AccountRepository;
import common.PlusFriendRepository;
import o.StockPlusApi;
import realtime.AlarmSettingUseCase;
import realtime.AlarmUseCase;
import realtime.PlusFriendUseCase;

/** One-shot events that the view models emit and their screens now hand on. */
@RunWith(RobolectricTestRunner.class)
public class HandedOnEventsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The analysis screen goes on until it asks for the page address, which is hidden. So it does
     * with a view model whose plus-friend calls fail (the channel's service id is hidden too).
     */
    @Test
    public void stockAnalyzeAlarmFailureIsToasted() {
        try {
            Robolectric.buildActivity(StockAnalyzeWebviewActivity.class,
                    StockAnalyzeWebviewActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                            AnalyzeState.ANALYZE)).setup();
            fail("the analysis page's address is hidden");
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }

        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no server in the test");
                });
        PlusFriendRepository repository = new PlusFriendRepository(api);
        ActivityController<StockAnalyzeWebviewActivity> controller = Robolectric.buildActivity(
                StockAnalyzeWebviewActivity.class, StockAnalyzeWebviewActivity.Companion.createIntent(
                        ApplicationProvider.getApplicationContext(), AnalyzeState.ANALYZE));
        controller.get().getViewModelStore().put(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + StockAnalyzeWebviewViewModel.class.getCanonicalName(),
                new StockAnalyzeWebviewViewModel(new PlusFriendUseCase(repository), new AlarmUseCase(repository),
                        new AlarmSettingUseCase(repository), new AccountRepository()));
        try {
            controller.create();
            fail("the analysis page's address is hidden");
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("WebUrlProvider.stockAnalyzeUrl"));
        }
        // The screen registered its buttons and observers before it asked for the page address;
        // once it shows, the alarm button's failed follow reaches it as a toast.
        StockAnalyzeWebviewActivity activity = controller.get();
        ((LifecycleRegistry) activity.getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        // past the button's 500 ms click throttle, counted from the clock's start
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        activity.findViewById(R.id.alarm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("알림 설정을 실패했습니다. 잠시후 다시 시도해 주세요.", ShadowToast.getTextOfLatestToast());
    }
}
