/*
 * Combines a receiver of T and a sender of R into one type without adding members.
 */
package o;

public interface ChannelTransformer<T, R> extends ChannelReceiver<T>, ChannelSender<R> {
}
