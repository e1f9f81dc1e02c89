/*
 * Adapts an ItemPublisher into a FlowSource: each collect subscribes a new ContextSubscriber that
 * pairs the stored ExecutionContext with the caller's subscriber.
 */
package common;

final class ChannelSender<T> extends FlowSource<T> implements UpstreamHolder<T> {
    private final ItemPublisher<T> channel;
    private final ExecutionContext continuation;

    ChannelSender(ItemPublisher<T> channel, ExecutionContext computedValue) {
        this.channel = channel;
        this.continuation = computedValue;
    }

    @Override
    public final void collect(ItemSubscriber<? super T> subscriber) {
        this.channel.subscribe(new ContextSubscriber<>(this.continuation, subscriber));
    }
}
