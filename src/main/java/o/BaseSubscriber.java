/*
 * Acts as a middle stage between an upstream source and a downstream subscriber. onSubscribe
 * stores the upstream subscription and keeps it as a queue when it also implements FusionQueue. It
 * then hands this object downstream as the downstream's subscription. request and cancel pass
 * straight to upstream, while clear and isEmpty read the stored queue. The done flag lets only the
 * first onComplete or onError reach downstream; a later error goes to ErrorReporter.
 */
package o;

public abstract class BaseSubscriber<T, R> implements FlowSubscriber<T>, FusionQueue<R> {
    protected final FlowSubscriber<? super R> downstream;
    protected boolean done;
    protected FusionQueue<T> queue;
    protected int sourceMode;
    protected FlowSubscription upstream;

    public BaseSubscriber(FlowSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Reports the throwable to PluginHooks, cancels upstream so it stops emitting, then routes it
     * through onError, which still honours done; upstream must already be set by onSubscribe.
     */
    protected final void fail(Throwable throwable) {
        PluginHooks.onError(throwable);
        this.upstream.cancel();
        this.onError(throwable);
    }

    /**
     * These delegate to the upstream's queue, so they work only after onSubscribe received a
     * subscription that is a FusionQueue.
     */
    @Override  // o.FusionQueue
    public final void clear() {
        this.queue.clear();
    }

    @Override  // o.FusionQueue
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override  // o.FlowSubscription
    public void cancel() {
        this.upstream.cancel();
    }

    @Override  // o.FlowSubscriber
    public void onComplete() {
        if(this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override  // o.FlowSubscriber
    public void onError(Throwable throwable) {
        if(this.done) {
            ErrorReporter.report(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override  // o.FlowSubscriber
    public final void onSubscribe(FlowSubscription subscription) {
        // The subscription is stored and this stage announced downstream only when validate
        // accepts it against the current upstream; otherwise nothing here changes.
        if(SubscriptionUtils.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if(subscription instanceof FusionQueue) {
                this.queue = (FusionQueue)subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Items are never pushed into this stage as a queue, so offer always throws.
     */
    @Override  // o.FusionQueue
    public final boolean offer(R t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final int requestUpstreamFusion(int mode) {
        FusionQueue currentQueue = this.queue;
        // Returns 0, meaning no fusion, when upstream is not a queue or mode has bit 4 set; for
        // example mode 7 returns 0 without asking upstream, while mode 3 answered with 1 stores 1
        // in sourceMode.
        if(currentQueue == null || (mode & 4) != 0) {
            return 0;
        }
        int fusedMode = currentQueue.requestFusion(mode);
        if(fusedMode != 0) {
            this.sourceMode = fusedMode;
        }
        return fusedMode;
    }

    @Override  // o.FlowSubscription
    public void request(long n) {
        this.upstream.request(n);
    }
}
