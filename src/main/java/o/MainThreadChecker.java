package o;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Util class for checking if the current thread is main.
 */
public final class MainThreadChecker {

  /**
   * True only when the calling thread's looper is the main looper; a thread with no looper gives
   * null and so false.
   */
  private static final BooleanSupplier MAIN_THREAD = () -> Looper.myLooper() == Looper.getMainLooper();

  public static boolean isMainThread() {
    return MAIN_THREAD.getAsBoolean();
  }
}
