package o;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * The background worker of a host view (o.HostView): bound to the view, its main-thread handler and
 * its executor until released, when the view leaves the window.
 */
public final class StandardMutableValueGraph {
    private View host;
    private Handler handler;
    private Executor executor;

    public StandardMutableValueGraph(View host, Handler handler, Executor executor) {
        this.host = host;
        this.handler = handler;
        this.executor = executor;
    }

    /** Drops the view, the handler and the executor: the worker does nothing more for the view. */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        host = null;
        handler = null;
        executor = null;
    }
}
