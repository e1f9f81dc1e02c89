package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the OrderBookLevel message and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
public interface OrderBookLevelOrBuilder extends MessageLiteOrBuilder {
}
