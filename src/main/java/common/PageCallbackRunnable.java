package common;

import kotlin.jvm.functions.Function1;

/**
 * Holds a callback and its page together so both are handed on when run.
 */
public final class PageCallbackRunnable implements Runnable {
  public final Function1 callback;

  public final PageSnapper page;

  public PageCallbackRunnable(Function1 callback, PageSnapper page) {
    this.callback = callback;
    this.page = page;
  }

  @Override
  public final void run() {
    // Hands the callback and page to the dispatcher together with its routing keys
    PageSnapper.dispatch(new Object[] {this.callback, this.page}, 517704256, -517704244, (int)System.currentTimeMillis());
  }
}
