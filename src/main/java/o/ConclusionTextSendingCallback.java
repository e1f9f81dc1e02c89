/*
 * Callback invoked with the sending activity when conclusion text is sent.
 */
package o;

import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity;

public interface ConclusionTextSendingCallback {
  void onSend(ConclusionTextSendingActivity conclusionTextSendingActivity);
}
