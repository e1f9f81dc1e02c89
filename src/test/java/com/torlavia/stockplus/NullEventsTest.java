package com.torlavia.stockplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.torlavia.stockplus.ui.user.UserHomeActivity;
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel;
import java.lang.reflect.Proxy;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Unit events that view models send as null (SingleLiveEvent<Unit>.value = null) reach the screens
 * that observe them through the common/realtime observe helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class NullEventsTest {

    /** A ranking profile without data closes the user home screen: the close event comes as null. */
    @Test
    public void userHomeCloseEventSentAsNullFinishesTheScreen() {
        TestKeyStore.install();
        Intent intent = UserHomeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "DAILY", 7L, 0);
        ActivityController<UserHomeActivity> controller = Robolectric.buildActivity(UserHomeActivity.class, intent);
        UserHomeViewModel viewModel = new UserHomeViewModel(failing(common.UserRepository.class),
                new o.RankingRepository(failing(o.StockPlusApi.class)));
        controller.get().getViewModelStore().put(key(UserHomeViewModel.class), viewModel);
        try {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException stop) {
            // its tab pages stop at the hidden host table; the screen's observers are in place by then
        }
        // the ranking load has no server, so the view model sends its close event as null
        assertTrue(controller.get().isFinishing());
    }

    private static String key(Class<?> model) {
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getCanonicalName();
    }

    private static <T> T failing(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            throw new IllegalStateException("no server in the test");
        }));
    }

    private static DaggerApplicationComponent.ApplicationComponentImpl app() {
        return (DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent();
    }
}
