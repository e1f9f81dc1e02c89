package com.torlavia.stockplus.ui.plusfriend.detail;

import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import common.PlusFriendRepository;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.StockPlusApi;

/** The plus friend's page, with its view model built as HiltSubcomponents builds it. */
@RunWith(RobolectricTestRunner.class)
public class PlusFriendDetailViewModelTest {

    /** A friend the server returns nothing for ends the load, so the page's spinner stops. */
    @Test
    public void aFriendThatCannotBeLoadedStopsTheSpinner() {
        TestKeyStore.install();
        DaggerApplicationComponent.ApplicationComponentImpl app = (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
        StockPlusApi noFriend = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> null);
        PlusFriendDetailViewModel model = new PlusFriendDetailViewModel(new PlusFriendRepository(noFriend),
                app.postRepository(), app.reactionRepository());

        model.setFriendId("1");
        model.loadFriendDetail();
        ShadowLooper.idleMainLooper();

        assertFalse(model.getUiState().getValue().isLoading());
    }
}
