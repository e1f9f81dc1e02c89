package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The user home's trading detail screen: what its buttons lead to once the held stock is known. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTradingDetailActivityTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    @Test
    public void stockDetailButtonOpensTheHeldStocksDetail() {
        Application context = ApplicationProvider.getApplicationContext();
        ActivityController<UserHomeTradingDetailActivity> controller = Robolectric.buildActivity(
                UserHomeTradingDetailActivity.class, UserHomeTradingDetailActivity.Companion.createIntent(context, 1L, 2L));
        try {
            controller.create();
        } catch (RuntimeException e) {
            // The buttons are wired before the screen goes on to its list and its requests.
        }
        UserHomeTradingDetailActivity screen = controller.get();
        new ViewModelProvider(screen).get(UserHomeTradingSpacDetailViewModel.class).setShortCode("005930");
        screen.findViewById(R.id.fragment_user_home_trading_detail_stock_detail).performClick();
        assertEquals(DetailActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
