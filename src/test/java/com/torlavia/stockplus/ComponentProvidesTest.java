package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.AlarmLimitChecker;

/** Parts the app component builds from the classes in the tree that do their job. */
@RunWith(RobolectricTestRunner.class)
public class ComponentProvidesTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The detail screen's alarm button (DetailActivity.alarmLimitChecker) weighs a new alarm against
     * the app's alarm repository: a fresh app registers it, a full pending list shows the limit.
     */
    @Test
    public void alarmLimitCheckReadsTheAppAlarmRepository() throws InterruptedException {
        AlarmLimitChecker checker = KSApp.component().alarmLimitChecker();
        assertEquals(AlarmLimitChecker.Result.Register.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.checkAlarmLimit(false, "005930", null, true, cont)));

        KSApp.component().alarmRepository().setAlarmLevels(1500, null, null);
        assertEquals(new AlarmLimitChecker.Result.LimitReached(1500), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.checkAlarmLimit(false, "005930", null, true, cont)));
    }
}
