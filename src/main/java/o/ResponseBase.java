/*
 * Abstract Flowable that also subscribes to and processes values of one type.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Processor;

public abstract class ResponseBase<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T> {
}
