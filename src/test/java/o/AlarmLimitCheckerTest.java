package o;

import static org.junit.Assert.assertEquals;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/**
 * Adding a price alarm from the favourites list (FavoriteAssetGroupFragment): what the user's
 * alarm counts lead to. The counts and points come from the server, faked here.
 */
public class AlarmLimitCheckerTest {

    private static final class Counts implements AlarmLimitSource, MarketStatusSource {
        final int alarms;
        final int pending;
        boolean duplicate;
        boolean usaOpen = true;

        Counts(int alarms, int pending) {
            this.alarms = alarms;
            this.pending = pending;
        }

        @Override public Object countAlarms(Continuation<? super Integer> c) { return alarms; }
        @Override public Object countPending(Continuation<? super Integer> c) { return pending; }
        @Override public Object isDuplicate(String market, String code, Continuation<? super Boolean> c) { return duplicate; }
        @Override public Object alarmPrice(Continuation<? super Integer> c) { return 30; }
        @Override public Object usablePoint(Continuation<? super Integer> c) { return 120; }
        @Override public Object isOpen(ExchangeCountry country, Continuation<? super Boolean> c) { return usaOpen; }
    }

    private static Object check(Counts counts, boolean isUs, boolean isPopup) throws InterruptedException {
        AlarmLimitChecker checker = new AlarmLimitChecker(counts, counts);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.checkLimit(isUs, "KOSPI", "005930", isPopup, cont));
    }

    @Test
    public void pendingAlarmsAtTheLimitStopTheAlarmAndTheLimitRisesPastIt() throws InterruptedException {
        assertEquals(new AlarmLimitChecker.LimitResult.MaxAlarmCountBottomSheet(1500), check(new Counts(0, 1500), false, false));
        // 1,200 set and 400 pending pass 1,500, so the limit is 6,000 and 400 pending is under it.
        assertEquals(AlarmLimitChecker.LimitResult.Unknown.INSTANCE, check(new Counts(1200, 400), false, false));
        assertEquals(new AlarmLimitChecker.LimitResult.MaxAlarmCountBottomSheet(6000), check(new Counts(0, 6000), false, false));
    }

    @Test
    public void aFirstAlarmAsksForPointsAndAUsStockNeedsItsMarketOpen() throws InterruptedException {
        assertEquals(new AlarmLimitChecker.LimitResult.NeedPointBottomSheet(30, 120), check(new Counts(0, 5), false, false));

        Counts closed = new Counts(0, 5);
        closed.usaOpen = false;
        assertEquals(AlarmLimitChecker.LimitResult.NotAvailable.INSTANCE, check(closed, true, false));
    }

    @Test
    public void aPopupAlarmTheCodeAlreadyHasPassesEveryLimit() throws InterruptedException {
        Counts full = new Counts(0, 1500);
        full.duplicate = true;
        assertEquals(AlarmLimitChecker.LimitResult.Allowed.INSTANCE, check(full, false, true));
        assertEquals(new AlarmLimitChecker.LimitResult.MaxAlarmCountBottomSheet(1500), check(full, false, false));
    }
}
