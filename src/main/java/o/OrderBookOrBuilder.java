package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the OrderBook message and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
public interface OrderBookOrBuilder extends MessageLiteOrBuilder {
}
