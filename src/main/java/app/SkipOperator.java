/*
 * Stream operator that drops the first given number of items and forwards the rest. Each
 * subscription wraps the downstream observer in a fresh SkipObserver with its own countdown, so
 * separate subscribers skip independently. Errors, completion and disposal pass straight through
 * to the other side.
 */
package app;

import androidx.annotation.NonNull;

public final class SkipOperator<T> extends SourceOperator<T, T> {
	final long skip;

	// The count argument gives how many leading items are skipped.
	public SkipOperator(StreamSource<T> source, long count) {
		super(source);
		this.skip = count;
	}

	@Override
	public final void subscribeActual(StreamObserver<? super T> observer) {
		// Each subscriber gets its own counter copied from skip, so the operator itself holds no
		// per-subscription state.
		this.source.subscribe(new SkipObserver<>(observer, this.skip));
	}

	static final class SkipObserver<T> implements StreamObserver<T>, StreamDisposable {
		final StreamObserver<? super T> downstream;
		StreamDisposable upstream;
		long remaining;

		SkipObserver(StreamObserver<? super T> obsr, long val) {
			this.downstream = obsr;
			this.remaining = val;
		}

		@Override
		public final void onSubscribe(@NonNull StreamDisposable disposable) {
			// The upstream is stored, and downstream is notified, only when the checks accept it
			// against any disposable already set.
			if (DisposableChecks.validate(this.upstream, disposable)) {
				this.upstream = disposable;
				this.downstream.onSubscribe(this);
			}

		}

		@Override
		public final void onNext(T value) {
			// Counts down before forwarding. With a skip of 2 and items a, b, c, the counter goes
			// 2, 1, 0, and only c reaches downstream.
			if (this.remaining != 0L) {
				--this.remaining;
			} else {
				this.downstream.onNext(value);
			}

		}

		@Override
		public final void onError(@NonNull Throwable error) {
			this.downstream.onError(error);
		}

		@Override
		public final void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public final void dispose() {
			this.upstream.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return this.upstream.isDisposed();
		}
	}
}
