/*
 * Base for a subscriber that sits between an upstream subscription and a downstream receive.
 * onSubscribe stores the upstream, keeps it in qs when it is a DefaultConstructorMarker, and only
 * then hands this object downstream. Terminal signals are forwarded once, guarded by done. request
 * and cancel go straight upstream, and the queue methods delegate to qs.
 */
package o;

public abstract class BasicSubscriber<T, R> implements NavBackStackEntryStateCompanionCREATOR1<T>, DefaultConstructorMarker<R> {
    /**
     * Set by the first onError or onComplete; after that, later terminal signals are not
     * forwarded.
     */
    protected boolean done;
    protected final receive<? super R> downstream;
    protected DefaultConstructorMarker<T> qs;
    /**
     * Fusion mode last granted by qs in requestFusion; it stays 0 until qs answers with a nonzero
     * mode.
     */
    protected int sourceMode;
    protected PropertyDescriptor upstream;

    public BasicSubscriber(receive<? super R> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onSubscribe(PropertyDescriptor subscription) {
        // The subscription is stored and downstream is told only when this check passes; otherwise
        // nothing is forwarded.
        if (getNameOfFirstAgent.isValidPerfMetric(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof DefaultConstructorMarker) {
                this.qs = (DefaultConstructorMarker) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            // A second error after termination goes here instead of downstream, so downstream sees
            // at most one terminal signal.
            lambdafetch4.isCompatVectorFromResourcesEnabled(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    protected final void fail(Throwable th) {
        setLogoutEnabled.isValidPerfMetric(th);
        // Upstream is cancelled before the error is signalled, and onError then marks done.
        this.upstream.cancel();
        onError(th);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    protected final int requestFusion(int mode) {
        DefaultConstructorMarker<T> queueSubscription = this.qs;
        // Modes with bit 4 set are refused. requestFusion(7) returns 0 without asking qs, while
        // requestFusion(3) asks qs, and an answer of 1 makes sourceMode 1.
        if (queueSubscription == null || (mode & 4) != 0) {
            return 0;
        }
        int requestFusion = queueSubscription.findIgnoreUnknownProperties(mode);
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return this.qs.findIgnoreUnknownProperties();
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory() {
        this.qs.BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public final boolean isCompatVectorFromResourcesEnabled(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
