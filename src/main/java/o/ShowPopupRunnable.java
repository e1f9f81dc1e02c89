/*
 * Defers showing a popup: the constructor stores host, anchor, options and text, and run passes
 * them together with the stored flags to PopupPresenter.showPopupAt.
 */
package o;

import android.view.View;

public final class ShowPopupRunnable implements Runnable {
  public final PopupHost host;
  public final View anchor;
  public final PopupOptions options;
  public final String text;
  public final int flags;

  public ShowPopupRunnable(PopupHost host, View anchor, PopupOptions options, String text, int flags) {
    this.host = host;
    this.anchor = anchor;
    this.options = options;
    this.text = text;
    // Always 51, whatever is passed in.
    this.flags = 51;
  }

  @Override
  public void run() {
    PopupPresenter.showPopupAt(host, anchor, options, text, flags);
  }
}
