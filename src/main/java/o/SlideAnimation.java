/*
 * Adapts an RxJava Observable into a Flowable: each subscription creates a SourceObserver that
 * subscribes to the source and forwards every item, error and completion straight to the Reactive
 * Streams subscriber. Cancelling disposes the upstream, while request counts are ignored, so items
 * arrive as fast as the source emits them.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SlideAnimation<T> extends Flowable<T> {
   private final Observable<T> source;

   public SlideAnimation(Observable<T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> subscriber) {
      Observable<T> observable = this.source;
      SlideAnimation.SourceObserver<T> observer = new SlideAnimation.SourceObserver<>(subscriber);
      observable.subscribe(observer);
   }

   static final class SourceObserver<T> implements Observer<T>, Subscription {
      Disposable upstream;
      final Subscriber<? super T> downstream;

      SourceObserver(Subscriber<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         Subscriber<? super T> subscriber = this.downstream;
         subscriber.onError(error);
      }

      @Override
      public final void onNext(T item) {
         this.downstream.onNext(item);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // Stored before downstream.onSubscribe because the subscriber may call cancel from inside
         // that call, which would otherwise dispose a null upstream.
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

      @Override
      public final void cancel() {
         this.upstream.dispose();
      }

      @Override
      public final void request(long count) {
      }
   }
}
