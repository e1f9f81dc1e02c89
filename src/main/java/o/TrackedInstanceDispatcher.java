/*
 * Releases resources either at once on the calling thread or by posting them to a handler on the
 * main looper. A call marked suspended, or one made while another release is running, is sent as
 * message 1. A release that calls dispatch again is therefore queued rather than nested.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TrackedInstanceDispatcher {
    private boolean isDispatching;
    private final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());

    final void dispatch(ReleasableResource<?> resource, boolean suspended) {
        synchronized (this) {
            // Release directly unless already dispatching or asked to defer to the main looper
            if (this.isDispatching || suspended) {
                this.handler.obtainMessage(1, resource).sendToTarget();
                return;
            }
            this.isDispatching = true;
            resource.release();
            this.isDispatching = false;
        }
    }


    static final class DispatchCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Returning false leaves messages with any other code to other handling.
            if (message.what != 1) {
                return false;
            }
            ((ReleasableResource) message.obj).release();
            return true;
        }
    }
}
