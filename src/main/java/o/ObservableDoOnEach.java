/*
 * Operator that runs side-effect callbacks for each signal from an upstream source before passing
 * that signal downstream. Subscribing wraps the downstream observer in DoOnEachObserver. That
 * wrapper calls the onNext, onError or onComplete callback first, and calls onAfterTerminate after
 * a terminal signal has been delivered. A done flag lets at most one terminal signal reach
 * downstream, and any later error goes to PluginHooks.onError instead.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class ObservableDoOnEach<T> extends UpstreamObservable<T, T> {

  final EmptyAction onAfterTerminateAction;
  final EmptyAction onCompleteAction;
  final ValueConsumer<? super Throwable> onErrorAction;
  final ValueConsumer<? super T> onNextAction;

  public ObservableDoOnEach(ObservableSource<T> source, ValueConsumer<? super T> onNext,
                            ValueConsumer<? super Throwable> onError, EmptyAction onComplete,
                            EmptyAction onAfterTerminate) {
    super(source);
    this.onNextAction = onNext;
    this.onErrorAction = onError;
    this.onCompleteAction = onComplete;
    this.onAfterTerminateAction = onAfterTerminate;
  }

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    this.source.subscribe(new DoOnEachObserver<>(observer, this.onNextAction, this.onErrorAction, this.onCompleteAction, this.onAfterTerminateAction));
  }

  static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
    final EmptyAction onAfterTerminate;
    final EmptyAction onComplete;
    final ValueConsumer<? super Throwable> onError;
    final ValueConsumer<? super T> onNext;
    final Observer<? super T> downstream;
    /**
     * Once set, later onNext and onComplete signals are dropped and a later onError is sent to
     * PluginHooks.onError.
     */
    boolean done;
    Disposable upstream;

    DoOnEachObserver(Observer<? super T> actual, ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, EmptyAction onComplete, EmptyAction onAfterTerminate) {
      this.downstream = actual;
      this.onNext = onNext;
      this.onError = onError;
      this.onComplete = onComplete;
      this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public final void onSubscribe(Disposable key) {
      // Only if validate accepts the new Disposable is it stored and this wrapper passed
      // downstream, so downstream disposal goes through dispose below.
      if (DisposableHelper.validate(this.upstream, key)) {
        this.upstream = key;
        this.downstream.onSubscribe(this);
      }
    }

    @Override
    public final void dispose() {
      // Delegates to upstream; the wrapper keeps no disposed state of its own.
      this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
      return this.upstream.isDisposed();
    }

    @Override
    public final void onNext(T t) {
      if (!this.done) {
        try {
          this.onNext.accept(t);
        } catch (Throwable th) {
          ErrorUtils.handleFatal(th);
          // Upstream is disposed first, and the failure then goes through this class's onError, so
          // the onError callback and onAfterTerminate still run. The value itself is never
          // forwarded.
          this.upstream.dispose();
          onError(th);
          return;
        }
        this.downstream.onNext(t);
      }
    }

    @Override
    public final void onError(Throwable e) {
      // A second terminal signal is not sent downstream. For example, an upstream error that
      // arrives after a failing onComplete callback has already set done goes to
      // PluginHooks.onError.
      if (this.done) {
        PluginHooks.onError(e);
        return;
      }
      this.done = true;
      try {
        this.onError.accept(e);
      } catch (Throwable th) {
        ErrorUtils.handleFatal(th);
        // Downstream then receives both errors, for example the upstream error and the callback's
        // exception together in one CompositeException.
        e = new CompositeException(e, th);
      }
      this.downstream.onError(e);
      try {
        // Runs after downstream has received the terminal signal, so its failures cannot go
        // downstream and are sent to PluginHooks.onError instead.
        this.onAfterTerminate.run();
      } catch (Throwable th) {
        ErrorUtils.handleFatal(th);
        PluginHooks.onError(th);
      }
    }

    @Override
    public final void onComplete() {
      if (!this.done) {
        try {
          // The callback runs before done is set, so if it throws, onError still sees done as
          // false and delivers the exception downstream instead of a completion.
          this.onComplete.run();
        } catch (Throwable th2) {
          ErrorUtils.handleFatal(th2);
          onError(th2);
          return;
        }
        // Set before forwarding, so a signal that re-enters during downstream.onComplete is
        // treated as late.
        this.done = true;
        this.downstream.onComplete();
        try {
          this.onAfterTerminate.run();
        } catch (Throwable th) {
          ErrorUtils.handleFatal(th);
          PluginHooks.onError(th);
        }
      }
    }
  }
}
