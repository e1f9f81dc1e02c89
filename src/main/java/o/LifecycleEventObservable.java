/*
 * Turns an Android Lifecycle into a stream of lifecycle events. Each subscriber gets its own
 * LifecycleEventEmitter registered as a lifecycle observer. The emitter forwards each event
 * downstream and records it in the StateSubject shared by the observable. Subscribing must happen
 * on the main thread. Disposing an emitter unregisters it from the lifecycle.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleEventObservable extends BaseObservable<Lifecycle.Event> {
    final StateSubject<Lifecycle.Event> subject = StateSubject.create();
    final Lifecycle lifecycle;

    LifecycleEventObservable(Lifecycle lifecycle2) {
        this.lifecycle = lifecycle2;
    }

    @Override
    public final void subscribeObserver(EventObserver<? super Lifecycle.Event> observer) {
        LifecycleEventEmitter lifecycleEventEmitter = new LifecycleEventEmitter(this.lifecycle, observer, this.subject);
        // The observer receives the disposable before the thread check, so it holds one even when
        // the error path follows.
        observer.onSubscribe(lifecycleEventEmitter);
        if (!ThreadChecks.isMainThread()) {
            observer.onError(new IllegalStateException("Lifecycles can only be bound to on the main thread!"));
            return;
        }
        // Registering can deliver events synchronously, and a subscriber may dispose during that
        // delivery.
        this.lifecycle.addObserver(lifecycleEventEmitter);
        if (lifecycleEventEmitter.isDisposed()) {
            // Removal is repeated here so an emitter disposed during registration does not stay
            // attached to the lifecycle.
            this.lifecycle.removeObserver(lifecycleEventEmitter);
        }
    }

    public static final class LifecycleEventEmitter extends UiDisposable implements LifecycleObserver {
        private final Lifecycle lifecycle;
        private final EventObserver<? super Lifecycle.Event> downstream;
        private final StateSubject<Lifecycle.Event> subject;

        LifecycleEventEmitter(Lifecycle lifecycle2, EventObserver<? super Lifecycle.Event> observer, StateSubject<Lifecycle.Event> subject2) {
            this.lifecycle = lifecycle2;
            this.downstream = observer;
            this.subject = subject2;
        }

        @Override
        public final void onDisposed() {
            this.lifecycle.removeObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public final void onStateChange(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            // After disposal, events still reaching the emitter are dropped for both the subject
            // and downstream.
            if (!isDisposed()) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // skip a repeated ON_CREATE when it is already the latest value
                    Object obj = this.subject.value.get();
                    // A completed or failed subject counts as having no latest event, so ON_CREATE
                    // is stored again in that case.
                    if ((SignalValues.isCompleted(obj) || SignalValues.isFailed(obj) ? null : SignalValues.unwrap(obj)) != event) {
                        this.subject.onNext(event);
                    }
                } else {
                    this.subject.onNext(event);
                }
                // Downstream gets every event, including a repeated ON_CREATE that the subject
                // skipped.
                this.downstream.onNext(event);
            }
        }
    }
}
