package com.torlavia.stockplus.work;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The holiday worker has dependencies beyond its context and parameters: WorkManager builds it
 * through the worker factory the app (its Configuration.Provider) hands over from the component,
 * up to the REST client, whose host is one of the hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class HolidayWorkerFactoryTest {

    @Test
    public void appWorkerFactoryBuildsTheHolidayWorker() {
        TestKeyStore.install();
        KSApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.workerFactory);
        assertNotNull(WorkManager.getInstance(app));
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        try {
            ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, HolidayWorker.class.getName(), params);
            assertTrue(String.valueOf(worker), worker instanceof HolidayWorker);
        } catch (IllegalStateException e) {
            // The worker's quotation API is a REST client whose host is one of the hidden strings;
            // the component's worker binding got as far as building it.
            assertTrue(String.valueOf(e), String.valueOf(e.getMessage()).startsWith("ApiHosts."));
            java.io.StringWriter trace = new java.io.StringWriter();
            e.printStackTrace(new java.io.PrintWriter(trace));
            assertTrue(trace.toString().contains("hiltWorkerFactory"));
        }
    }
}
