/*
 * Wraps another toResponse so that its onSubscribe, onNext, onError and onComplete calls are made
 * one at a time, even when callers race. The first caller to find emitting false sets it and calls
 * actual directly. Callers arriving meanwhile wrap their signal through getSessionFiles and append
 * it to the values queue instead. The emitting caller then runs drain, which replays queued
 * signals until none are left. Once onError or onComplete sets the volatile done flag, later
 * signals are dropped.
 */
package o;

public final class SerializedSubscriber<T> extends toResponse<T> {
    final toResponse<T> actual;
    boolean emitting;
    volatile boolean done;
    /**
     * Created lazily by the first caller that finds emitting set, and set back to null by drain
     * each time it takes the batch.
     */
    AlertDialog_6oU6zVQ<Object> values;

    public SerializedSubscriber(toResponse<T> subscriber) {
        this.actual = subscriber;
    }

    @Override
    public final void findIgnoreUnknownProperties(receive<? super T> receive) {
        // Subscribing through this wrapper hands the receiver straight to actual.
        this.actual.subscribe(receive);
    }

    @Override
    public final void onSubscribe(PropertyDescriptor propertyDescriptor) {
        boolean subscription;
        // Done is read once without the lock for a fast exit and again inside it, since another
        // thread may finish in between.
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AlertDialog_6oU6zVQ<Object> appendOnlyLinkedArrayList = this.values;
                        if (appendOnlyLinkedArrayList == null) {
                            appendOnlyLinkedArrayList = new AlertDialog_6oU6zVQ<>();
                            this.values = appendOnlyLinkedArrayList;
                        }
                        appendOnlyLinkedArrayList.findIgnoreUnknownProperties(getSessionFiles.BuiltInFictitiousFunctionClassFactory(propertyDescriptor));
                        return;
                    }
                    this.emitting = true;
                    subscription = false;
                } else {
                    // When already done, the flag sends control to the cancel below rather than to
                    // actual.
                    subscription = true;
                }
            }
            if (!subscription) {
                this.actual.onSubscribe(propertyDescriptor);
                drain();
                return;
            }
        }
        // Reached when done was set before or during the call, so the new descriptor is cancelled
        // instead of passed on.
        propertyDescriptor.cancel();
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AlertDialog_6oU6zVQ<Object> appendOnlyLinkedArrayList = this.values;
                        if (appendOnlyLinkedArrayList == null) {
                            appendOnlyLinkedArrayList = new AlertDialog_6oU6zVQ<>();
                            this.values = appendOnlyLinkedArrayList;
                        }
                        appendOnlyLinkedArrayList.findIgnoreUnknownProperties(getSessionFiles.isCompatVectorFromResourcesEnabled(t));
                        return;
                    }
                    this.emitting = true;
                                  } else {
                    return;
                }
            }
            // Called outside the lock so that signals from other threads can queue in the
            // meantime; drain then flushes them in arrival order.
            this.actual.onNext(t);
            drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        boolean alreadyDone;
        if (this.done) {
            // After termination an error is not sent to actual but handed to
            // lambdafetch4.isCompatVectorFromResourcesEnabled.
            lambdafetch4.isCompatVectorFromResourcesEnabled(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                alreadyDone = false;
                this.done = true;
                if (this.emitting) {
                    AlertDialog_6oU6zVQ<Object> appendOnlyLinkedArrayList = this.values;
                    if (appendOnlyLinkedArrayList == null) {
                        appendOnlyLinkedArrayList = new AlertDialog_6oU6zVQ<>();
                        this.values = appendOnlyLinkedArrayList;
                    }
                    // The error replaces the first queued entry
                    Object errorNotification = getSessionFiles.ProtoBufTypeBuilder(th);
                    Object[] objArr = appendOnlyLinkedArrayList.ProtoBufTypeBuilder;
                    // Writing slot 0 puts the error where drain looks first, so it is replayed
                    // ahead of signals already queued.
                    objArr[0] = errorNotification;
                    return;
                }
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            lambdafetch4.isCompatVectorFromResourcesEnabled(th);
        } else {
            this.actual.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    this.done = true;
                    if (this.emitting) {
                        AlertDialog_6oU6zVQ<Object> appendOnlyLinkedArrayList = this.values;
                        if (appendOnlyLinkedArrayList == null) {
                            appendOnlyLinkedArrayList = new AlertDialog_6oU6zVQ<>();
                            this.values = appendOnlyLinkedArrayList;
                        }
                        appendOnlyLinkedArrayList.findIgnoreUnknownProperties(getSessionFiles.isValidPerfMetric());
                        return;
                    }
                    this.emitting = true;
                                  } else {
                    return;
                }
            }
            // No drain follows: emitting stays true and done is set, so later signals return
            // early.
            this.actual.onComplete();
        }
    }

    /**
     * Loops until values is null, and clears emitting under the same lock so that a signal queued
     * at that moment is not lost.
     */
    private void drain() {
        drainLoop:
        while (true) {
            AlertDialog_6oU6zVQ<Object> appendOnlyLinkedArrayList;
            synchronized (this) {
                appendOnlyLinkedArrayList = this.values;
                if (appendOnlyLinkedArrayList == null) {
                    this.emitting = false;
                    return;
                }
                this.values = null;
            }
            toResponse<T> subscriber = this.actual;
            Object[] objArr = appendOnlyLinkedArrayList.ProtoBufTypeBuilder;
            int capacity = appendOnlyLinkedArrayList.isCompatVectorFromResourcesEnabled;
            // Each chunk holds up to capacity entries; the last slot links to the next chunk
            while (objArr != null) {
                for (int index = 0; index < capacity; index++) {
                    Object value = objArr[index];
                    if (value != null) {
                        if (getSessionFiles.ProtoBufTypeBuilder(value, subscriber)) {
                            // A true result abandons the rest of this batch and goes back to take
                            // whatever has been queued since.
                            continue drainLoop;
                        }
                    } else {
                        // A null slot marks the end of the filled entries in this chunk, so the
                        // loop moves on to the linked chunk.
                        break;
                    }
                }
                objArr = (Object[]) objArr[capacity];
            }
        }
    }
}
