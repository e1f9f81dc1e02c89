package com.torlavia.stockplus;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test (Robolectric's lifecycle plugin, named in META-INF/services): re-arms the main
 * thread's Compose dispatcher (AndroidUiDispatcher.Main, shared by every test of the sandbox).
 * Robolectric clears the main looper as each test starts. A test that ends with the dispatcher's
 * run still posted (an exception out of the looper, e.g. at the hidden host, stops it before the
 * run comes up) leaves it counting that run as posted though the looper dropped it, so it never
 * posts again, and its queue (the global snapshot manager's apply notifications, the windows'
 * recomposers) stalls for every later test: no recomposition, no LaunchedEffect. Its two "posted"
 * flags are cleared here, so the next task dispatched posts the run again (the queued tasks run
 * with it).
 */
public final class ComposeDispatchRearm implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            Lazy<?> lazy = (Lazy<?>) main.get(null);
            if (!lazy.isInitialized()) {
                return;
            }
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain()
                    .get(CoroutineDispatcher.Key);
            Choreographer.FrameCallback run = (Choreographer.FrameCallback) field("dispatchCallback").get(dispatcher);
            ((Choreographer) field("choreographer").get(dispatcher)).removeFrameCallback(run);
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field("scheduledFrameDispatch").setBoolean(dispatcher, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
