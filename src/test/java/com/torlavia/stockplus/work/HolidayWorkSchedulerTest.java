package com.torlavia.stockplus.work;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import o.HolidayWorkScheduler;

/** The holiday schedule enqueues the holiday worker on the WorkManager the app configures. */
@RunWith(RobolectricTestRunner.class)
public class HolidayWorkSchedulerTest {

    @Test
    public void schedulesTheHolidayWorkers() throws Exception {
        TestKeyStore.install();
        KSApp app = ApplicationProvider.getApplicationContext();
        HolidayWorkScheduler.scheduleHolidayWork();
        HolidayWorkScheduler.scheduleHolidayNow(Collections.emptyMap());
        List<WorkInfo> periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork("holiday").get();
        List<WorkInfo> now = WorkManager.getInstance(app).getWorkInfosForUniqueWork("holiday_now").get();
        assertEquals(1, periodic.size());
        assertEquals(1, now.size());
    }
}
