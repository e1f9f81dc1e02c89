package o;

/**
 * Sending side of a ChannelTransformer, for items of type T; it declares no members.
 */
public interface ChannelSender<T> {
}
