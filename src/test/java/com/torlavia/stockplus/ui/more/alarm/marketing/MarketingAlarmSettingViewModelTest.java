package com.torlavia.stockplus.ui.more.alarm.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.network.entities.v13.AgreementDisplayItem;
import com.torlavia.stockplus.network.entities.v13.UserAgreement;
import com.torlavia.stockplus.network.entities.v13.UserAgreements;
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements;
import com.torlavia.stockplus.util.agreement.UserAgreementService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.Analytics;
import o.StockPlusApi;
import realtime.AgreementPopupStore;
import realtime.AgreementRepositoryImpl;
import realtime.StockPlusAgreementApi;

/**
 * More > alarm > marketing alarm: the marketing terms' title, agreement and date (a day) from the
 * server, the switch submitting every shown term with the new value; without terms the screen
 * closes. Runs in the app (KSApp gives the repository's dispatcher); StockPlusApi is the fake edge.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingAlarmSettingViewModelTest {

    private static final long JAN_31_NOON_UTC = 1_706_702_400_000L;
    private final List<UserAgreements> submitted = new ArrayList<>();

    private static UserTermsAgreements terms(boolean agreed, long updatedAt) {
        return new UserTermsAgreements("MARKETING", Arrays.asList(
                new AgreementDisplayItem(1L, false, null, "마케팅 정보 수신", true, updatedAt),
                new AgreementDisplayItem(2L, false, null, "야간 수신", true, updatedAt)), agreed);
    }

    private MarketingAlarmSettingViewModel screen(UserTermsAgreements loaded) {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTermsAgreements":
                            return new StockResponseWrapper<>("ok", null, null, loaded, 200L, null);
                        case "updateTermsAgreements":
                            submitted.add((UserAgreements) args[1]);
                            return new StockResponseWrapper<>("ok", null, null,
                                    terms(true, JAN_31_NOON_UTC + 86_400_000L), 200L, null);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        return new MarketingAlarmSettingViewModel(new AgreementRepositoryImpl(new StockPlusAgreementApi(api),
                new AgreementPopupStore(app), CoroutineScopeKt.MainScope()), Analytics.INSTANCE);
    }

    // The repository reads on the app's IO dispatcher.
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theTermsShowAndTheSwitchSubmitsEveryShownTerm() throws InterruptedException {
        MarketingAlarmSettingViewModel model = screen(terms(false, JAN_31_NOON_UTC));
        await(() -> model.getState().getValue() instanceof MarketingAlarmSettingViewModel.State.Data);
        assertEquals(new MarketingAlarmSettingViewModel.State.Data("마케팅 정보 수신", false, "2024-01-31"),
                model.getState().getValue());

        model.updateMarketingAgreement(true);
        await(() -> ((MarketingAlarmSettingViewModel.State.Data) model.getState().getValue()).isAgree());
        assertEquals(new MarketingAlarmSettingViewModel.State.Data("마케팅 정보 수신", true, "2024-02-01"),
                model.getState().getValue());
        assertEquals(Arrays.asList(new UserAgreement(1L, true), new UserAgreement(2L, true)),
                submitted.get(0).getUserAgreementList());
    }

    /** Terms the server shows as agreed leave the user agreed, so the agreement is not asked again. */
    @Test
    public void termsShownAsAgreedAreNotAskedAgain() throws InterruptedException {
        MarketingAlarmSettingViewModel model = screen(terms(true, JAN_31_NOON_UTC));
        await(() -> model.getState().getValue() instanceof MarketingAlarmSettingViewModel.State.Data);
        // The kept state the repository's isAgreed (and isAgreementRequired) answers.
        assertEquals(Boolean.TRUE, new AgreementPopupStore(ApplicationProvider.getApplicationContext())
                .isAgreed(UserAgreementService.Marketing));
    }

    @Test
    public void withoutTermsTheScreenCloses() throws InterruptedException {
        MarketingAlarmSettingViewModel model = screen(null);
        await(() -> model.getUiState().getValue() != MarketingAlarmSettingViewModel.UiState.Loading.INSTANCE);
        assertSame(MarketingAlarmSettingViewModel.UiState.Finished.INSTANCE, model.getUiState().getValue());
    }
}
