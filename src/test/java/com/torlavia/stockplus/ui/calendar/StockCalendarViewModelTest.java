package com.torlavia.stockplus.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlavia.stockplus.core.model.base.StockResponseWrapper;
import com.torlavia.stockplus.core.model.calendar.CalendarEventsPreviewResponse;
import com.torlavia.stockplus.core.repository.calendar.CalendarRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.MainApi;

/**
 * The stock calendar: a screen that turns visible while the first load still runs cancels that
 * load and reloads at once. MainApi is the fake edge; like Retrofit's calls it ends a cancelled
 * caller with a CancellationException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockCalendarViewModelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aLoadCancelledByTheForcedReloadDoesNotOverwriteItsCalendar() {
        List<Continuation<Object>> waiting = new ArrayList<>();
        MainApi api = (MainApi) Proxy.newProxyInstance(MainApi.class.getClassLoader(), new Class<?>[]{MainApi.class},
                (proxy, method, args) -> {
                    Continuation<Object> caller = (Continuation<Object>) args[args.length - 1];
                    Job job = caller.getContext().get(Job.Key);
                    if (job != null && job.isCancelled()) throw new CancellationException("cancelled");
                    if (waiting.isEmpty()) {                   // the first load waits for the server
                        waiting.add(caller);
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                    return new StockResponseWrapper<>("success", null, null,
                            new CalendarEventsPreviewResponse("2026-03-12", Collections.emptyList()), 200L, null);
                });
        StockCalendarViewModel model = new StockCalendarViewModel(new CalendarRepository(api));
        shadowOf(Looper.getMainLooper()).idle();

        model.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCalendar().getValue().isRefresh());

        // The first request ends now, as a cancelled call does.
        waiting.get(0).resumeWith(ResultKt.createFailure(new CancellationException("cancelled")));
        shadowOf(Looper.getMainLooper()).idle();

        StockCalendar calendar = model.getCalendar().getValue();
        assertFalse(calendar.isEmpty());
        assertTrue(calendar.isRefresh());
        assertEquals(java.time.LocalDate.of(2026, 3, 12), calendar.getSelectedDay().getDate());
    }
}
