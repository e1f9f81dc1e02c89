/*
 * Observer base that keeps its upstream disposable in an atomic reference set once on subscribe;
 * dispose and isDisposed both work through DisposeHelper's DISPOSED marker.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SelfDisposingObserver implements SubscribeObserver, DisposableResource {
    final AtomicReference<DisposableResource> upstream = new AtomicReference<>();

    public final void onSubscribe(DisposableResource disposable) {
        UpstreamHelper.setOnce(this.upstream, disposable, getClass());
    }

    public final boolean isDisposed() {
        return upstream.get() == DisposeHelper.DISPOSED;
    }

    public final void dispose() {
        DisposeHelper.dispose(this.upstream);
    }
}
