package o;

/**
 * Receiving side of a ChannelTransformer, for items of type T; it declares no members.
 */
public interface ChannelReceiver<T> {
}
