/*
 * Supplies the memo-write view model key from its Hilt key module as an instance provider, and
 * rejects a null key.
 */
package o;

import com.torlavia.stockplus.ui.memo.MemoWriteViewModel_HiltModules;

public final class MemoWriteViewModelKeyProvider implements InstanceProvider {
  public static String provideString() {
    String key = MemoWriteViewModel_HiltModules.KeyModule.provide();
    // A null key throws NullPointerException here instead of reaching the caller.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  @Override
  public final Object get() {
    return provideString();
  }
}
