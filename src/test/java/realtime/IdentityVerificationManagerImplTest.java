package realtime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;

import java.lang.reflect.Proxy;
import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import o.StockPlusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import repository.RemoteConfigRepository;

/**
 * When the identity-verification banner may show (showVerificationSheet asks shouldShowBanner):
 * the remote config's switch and day spacing, its weekend and hour skips, and the last shown time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityVerificationManagerImplTest {

    private final VerificationTracker tracker =
            new VerificationTracker(ApplicationProvider.getApplicationContext());

    private IdentityVerificationManagerImpl manager(RemoteConfigValues.Verification verification) {
        RemoteConfigValues values = new RemoteConfigValues();
        values.verification = verification;
        RemoteConfigRepository config = (RemoteConfigRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RemoteConfigRepository.class},
                (p, m, a) -> {
                    if (m.getName().equals("loadRemoteConfigValues")) return values;
                    throw new UnsupportedOperationException(m.getName());
                });
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {StockPlusApi.class},
                (p, m, a) -> { throw new UnsupportedOperationException(m.getName()); });
        return new IdentityVerificationManagerImpl(api, config, tracker);
    }

    private static RemoteConfigValues.Verification config(boolean show, long days, int startHour, int endHour,
            boolean skipWeekend) {
        return new RemoteConfigValues.Verification(true, show,
                new RemoteConfigValues.SkipBannerConfig("", days, startHour, endHour, skipWeekend));
    }

    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, 0);
        return c;
    }

    private static boolean shows(IdentityVerificationManagerImpl m, Calendar now) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> m.shouldShowBanner(now, cont));
    }

    @Test
    public void switchedOffNoSpacingOrNoConfigNeverShows() throws Exception {
        Calendar tuesday = at(2024, 3, 5, 10, 0);
        assertTrue(shows(manager(config(true, 3, 0, 0, false)), tuesday));
        assertFalse(shows(manager(config(false, 3, 0, 0, false)), tuesday));
        assertFalse(shows(manager(config(true, 0, 0, 0, false)), tuesday));
        assertFalse(shows(manager(null), tuesday));
    }

    @Test
    public void weekendAndTheSkipHoursHoldItBackWithTheEndHourExcluded() throws Exception {
        IdentityVerificationManagerImpl m = manager(config(true, 3, 9, 18, true));
        assertFalse(shows(m, at(2024, 3, 9, 20, 0)));   // Saturday
        assertFalse(shows(m, at(2024, 3, 5, 9, 0)));
        assertFalse(shows(m, at(2024, 3, 5, 17, 59)));
        assertTrue(shows(m, at(2024, 3, 5, 18, 0)));
        assertTrue(shows(m, at(2024, 3, 5, 8, 59)));
        // Without the weekend skip a Saturday evening shows.
        assertTrue(shows(manager(config(true, 3, 9, 18, false)), at(2024, 3, 9, 20, 0)));
    }

    @Test
    public void itShowsAgainOnlyWhenTheDaysSinceItWasLastShownHavePassed() throws Exception {
        IdentityVerificationManagerImpl m = manager(config(true, 3, 0, 0, false));
        tracker.track("20240304100000");
        assertFalse(shows(m, at(2024, 3, 7, 9, 59)));
        assertTrue(shows(m, at(2024, 3, 7, 10, 0)));

        // A record that does not read as a time counts as never shown.
        tracker.track("never");
        assertTrue(shows(m, at(2024, 3, 4, 11, 0)));
    }
}
