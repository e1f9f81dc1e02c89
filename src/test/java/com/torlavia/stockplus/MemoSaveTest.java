package com.torlavia.stockplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;
import com.torlavia.stockplus.core.model.stockmemo.StockMemo;
import com.torlavia.stockplus.ui.memo.MemoWriteViewModel;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Screens' taps and the events they send reach the screens. */
@RunWith(RobolectricTestRunner.class)
public class MemoSaveTest {

    /** Saving a memo sends the finish event as null; the memo write screen closes. */
    @Test
    public void memoSaveClosesTheWriteScreen() {
        TestKeyStore.install();
        Intent intent = o.MemoWriteActivity.Companion.createCreateIntent(ApplicationProvider.getApplicationContext(), "005930");
        ActivityController<o.MemoWriteActivity> controller = Robolectric.buildActivity(o.MemoWriteActivity.class, intent);
        StockMemo saved = new StockMemo("k", "memo", "", "", null, null, null);
        MemoWriteViewModel viewModel = new MemoWriteViewModel(
                answering(common.MemoDataSource.class, null), answering(common.MemoRepository.class, saved),
                new SavedStateHandle(Map.of("mode", "MODE_CREATE", "shortCode", "005930")), new common.RealtimeSession());
        controller.get().getViewModelStore().put(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + MemoWriteViewModel.class.getCanonicalName(), viewModel);
        controller.setup();
        o.MemoWriteActivity screen = controller.get();
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.memo_content_et)).setText("memo");
        screen.findViewById(R.id.add_memo_btn_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static <T> T answering(Class<T> store, Object answer) {
        return store.cast(Proxy.newProxyInstance(store.getClassLoader(), new Class<?>[] {store}, (proxy, method, args) -> answer));
    }
}
