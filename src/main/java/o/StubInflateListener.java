/*
 * When its ViewStub inflates, hands the stored HeaderHost and ContentChanges.Callback to the
 * static HeaderHost.onStubInflated. The stub and the inflated view themselves are ignored.
 */
package o;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {
   public final HeaderHost header;
   public final ContentChanges.Callback callback;

   public StubInflateListener(HeaderHost header, ContentChanges.Callback callback) {
      this.header = header;
      this.callback = callback;
   }

   @Override
   public final void onInflate(ViewStub stub, View inflated) {
      HeaderHost.onStubInflated(this.header, this.callback);
   }
}
