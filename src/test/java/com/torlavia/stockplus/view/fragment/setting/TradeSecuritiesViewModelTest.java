package com.torlavia.stockplus.view.fragment.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.TradeSecuritiesSettings;
import o.SecurityFirmApi;
import o.SecurityFirmRepository;

/**
 * The trade settings' firms: the real trading firm and the simulated investment firm kept in the
 * settings are shown with their names and logos, and the screen shows its error state unless both
 * are known to the server. The firms' REST service is the only fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeSecuritiesViewModelTest {

    private static SecurityFirmApi serverKnowing(String... keys) {
        return (SecurityFirmApi) Proxy.newProxyInstance(SecurityFirmApi.class.getClassLoader(),
                new Class<?>[] {SecurityFirmApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getSecurityFirmByKey")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    SecurityFirmByKeyResponse response = new SecurityFirmByKeyResponse();
                    for (String key : keys) {
                        if (key.equals(args[0])) {
                            SecurityFirm firm = new SecurityFirm();
                            firm.setKey(key);
                            firm.setName(key + " 증권");
                            firm.setLogoUrl("https://logo.example/" + key + ".png");
                            response.setData(new SecurityFirmByKeyResponse.Data());
                            response.getData().setSecurityFirm(firm);
                        }
                    }
                    return response;
                });
    }

    private static TradeSecuritiesViewModel.UiState loaded(SecurityFirmApi api) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        TradeSecuritiesSettings settings = new TradeSecuritiesSettings(context);
        settings.saveKorea("kiwoom");
        settings.saveSimulated("sim");
        TradeSecuritiesViewModel model = new TradeSecuritiesViewModel(new SecurityFirmRepository(api), settings);
        for (int i = 0; i < 100 && model.getUiState().getValue().isError() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return model.getUiState().getValue();
    }

    @Test
    public void bothFirmsOfTheSettingsAreShownWithTheirNamesAndLogos() throws InterruptedException {
        TradeSecuritiesViewModel.UiState state = loaded(serverKnowing("kiwoom", "sim"));
        assertEquals(Boolean.FALSE, state.isError());
        assertEquals("kiwoom 증권", state.getKoreaSecurityFirmName());
        assertEquals("https://logo.example/kiwoom.png", state.getUrlKoreaTradeSecurity());
        assertEquals("https://logo.example/sim.png", state.getUrlSimulated());
    }

    @Test
    public void aFirmUnknownToTheServerShowsTheErrorState() throws InterruptedException {
        TradeSecuritiesViewModel.UiState state = loaded(serverKnowing("kiwoom"));
        assertEquals(Boolean.TRUE, state.isError());
        assertEquals("", state.getKoreaSecurityFirmName());
    }
}
