package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.notice.Notice;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.NoticeRepository;
import o.NoticeRepositoryImpl;

/**
 * State that one part writes and another reads is one object for the app: the parts' objects as
 * the app component (and HiltSubcomponents over it) hands them out.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedStateTest {

    private DaggerApplicationComponent.ApplicationComponentImpl component;

    @Before
    public void setUp() {
        TestKeyStore.install();
        GeneratedComponentProvider provider = ApplicationProvider.getApplicationContext();
        component = (DaggerApplicationComponent.ApplicationComponentImpl) provider.generatedComponent();
    }

    /**
     * MainViewModel clears a KOSCOM user's lead account on its UserAccount; its representative-account
     * check, built with it, then finds no lead account.
     */
    @Test
    public void leadAccountTheMainScreenClearsIsWhatItsAccountCheckReads() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit()
                .putString("lead_account", "KOSCOM").commit();
        app.MakeFakeAccountUseCase check = component.makeFakeAccountUseCase();   // MainViewModel's
        component.userAccount().setLeadAccount("");                              // MainViewModel.userAccount
        app.MakeFakeAccountUseCase.Result result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> check.execute(continuation));
        assertNull(result.getResult());
    }

    /** Dismissing a notice in NoticeDialogFragment hands MainViewModel's notice flow the next queued one. */
    @Test
    @SuppressWarnings("unchecked")
    public void noticeDismissedInTheDialogAdvancesTheMainScreensQueue() throws Exception {
        NoticeRepository mainScreen = component.noticeRepository();              // MainViewModel.notice
        Notice first = new Notice(1L, "first", "normal", "", "");
        Notice second = new Notice(2L, "second", "normal", "", "");
        Field queue = NoticeRepositoryImpl.class.getDeclaredField("notices");    // what fetchNotice fills
        queue.setAccessible(true);
        ((List<Notice>) queue.get(mainScreen)).addAll(Arrays.asList(first, second));

        component.noticeRepository().dismissNotice();                            // NoticeDialogFragment.onDismiss
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, mainScreen.getNotice().getValue());
    }
}
