/*
 * Adapts a callback-style source into a single-result stream. Each subscription wraps the observer
 * in an Emitter, hands that Emitter to the observer first and then to the source, which reports
 * one value, an error or completion through it. The Emitter is an atomic slot holding an attached
 * disposable. Every terminal path swaps in the totalSize.DISPOSED sentinel, so only the first
 * signal reaches the observer, and the disposable held before is then disposed. A throw from the
 * source's subscribe becomes an error signal, or goes to lambdafetch4 if the Emitter has already
 * finished.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class EmitterSource<T> extends getSettledPage<T> {
    final requestSingleLocationUpdateFromGooglePlay<T> source;

    public EmitterSource(requestSingleLocationUpdateFromGooglePlay<T> source) {
        this.source = source;
    }

    @Override
    public final void isValidPerfMetric(ArraysKt___ArraysKtwithIndex9<? super T> observer) {
        Emitter emitter = new Emitter(observer);
        // The observer gets the Emitter before the source runs, so it can dispose it even when the
        // source signals synchronously inside subscribe.
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable th) {
            setLogoutEnabled.isValidPerfMetric(th);
            // This returns false when a terminal signal was already delivered or the Emitter was
            // disposed; the error then cannot reach the observer and goes to lambdafetch4 instead.
            if (!emitter.findIgnoreUnknownProperties(th)) {
                lambdafetch4.isCompatVectorFromResourcesEnabled(th);
            }
        }
    }

    static final class Emitter<T> extends AtomicReference<getFirebaseCloudMessagingSenderIdKey> implements accessmoveGroupGapTo<T>, getFirebaseCloudMessagingSenderIdKey {
        private static final long serialVersionUID = -2467358622224974244L;
        final ArraysKt___ArraysKtwithIndex9<? super T> observer;

        Emitter(ArraysKt___ArraysKtwithIndex9<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public final void ProtoBufTypeBuilder(T t) {
            if (get() != totalSize.DISPOSED) {
                // The get() check skips the write when already disposed. getAndSet settles any
                // race: of concurrent terminal calls, only the one that took the old non-sentinel
                // value delivers.
                getFirebaseCloudMessagingSenderIdKey disposable = (getFirebaseCloudMessagingSenderIdKey) getAndSet(totalSize.DISPOSED);
                if (disposable != totalSize.DISPOSED) {
                    try {
                        if (t == null) {
                            this.observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            this.observer.onSuccess(t);
                        }
                    } finally {
                        // This runs even if the observer throws; null means nothing had been
                        // attached.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public final boolean findIgnoreUnknownProperties(Throwable th) {
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (get() != totalSize.DISPOSED) {
                getFirebaseCloudMessagingSenderIdKey disposable = (getFirebaseCloudMessagingSenderIdKey) getAndSet(totalSize.DISPOSED);
                if (disposable != totalSize.DISPOSED) {
                    try {
                        this.observer.onError(th);
                        return true;
                    } finally {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
            }
            // False means another terminal signal or a dispose won first, and th was not
            // delivered.
            return false;
        }

        @Override
        public final void ProtoBufTypeBuilder() {
            if (get() != totalSize.DISPOSED) {
                getFirebaseCloudMessagingSenderIdKey disposable = (getFirebaseCloudMessagingSenderIdKey) getAndSet(totalSize.DISPOSED);
                if (disposable != totalSize.DISPOSED) {
                    try {
                        this.observer.onComplete();
                    } finally {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public final void findIgnoreUnknownProperties(EmbeddingBackend embeddingBackend) {
            totalSize.BuiltInFictitiousFunctionClassFactory(this, new associateTo(embeddingBackend));
        }

        @Override
        public final void dispose() {
            totalSize.BuiltInFictitiousFunctionClassFactory((AtomicReference) this);
        }

        @Override
        public final boolean isDisposed() {
            return totalSize.BuiltInFictitiousFunctionClassFactory((getFirebaseCloudMessagingSenderIdKey) get());
        }

        @Override
        public final String toString() {
            return String.format("%s{%s}", new Object[]{getClass().getSimpleName(), super.toString()});
        }
    }
}
